// Stand-in for the colour picker library's id holder (shrunk name b.d.a.h); ids in stubs/res.
package b.d.a;

public final class h {
    public static final int image_preview = com.ak.lowerscreenbrightness.R.id.image_preview;
}
