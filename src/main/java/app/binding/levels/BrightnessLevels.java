/*
 * Public static mutable settings; HomeClickListener reads the six level presets, 30 to 90, at
 * click time, so changing one here changes the clicks that follow.
 */
package app.binding.levels;

public class BrightnessLevels {

    public static boolean adsEnabled = false;
    public static int overlayHeight = 0;
    public static Integer defaultLevel = 50;
    public static Integer highLevel = 60;
    public static Integer lowLevel = 40;
    public static Integer brighterLevel = 80;
    public static Integer maxLevel = 90;
    public static Integer minLevel = 30;
    public static Integer initialLevel = 50;
}
