// Stand-in for the colour picker library's dimen holder (shrunk name b.d.a.g_2); values in stubs/res.
package b.d.a;

public final class g_2 {
    public static final int default_slider_height = com.ak.lowerscreenbrightness.R.dimen.default_slider_height;
}
