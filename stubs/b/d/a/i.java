// Stand-in for the colour picker library's layout holder (shrunk name b.d.a.i); layouts in stubs/res.
package b.d.a;

public final class i {
    public static final int color_edit = com.ak.lowerscreenbrightness.R.layout.color_edit;
    public static final int color_preview = com.ak.lowerscreenbrightness.R.layout.color_preview;
    public static final int color_selector = com.ak.lowerscreenbrightness.R.layout.color_selector;
}
