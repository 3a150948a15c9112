// Stand-in for the colour picker library's lightness slider (shrunk name b.d.a.m.c_2): the value is
// the colour's HSV value, the bar runs from black to the colour at full value.
package b.d.a.m;

import android.content.Context;
import android.graphics.Color;

public class c_2 extends a_2 {
    private final float[] hsv = new float[3];

    public c_2(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    protected int[] gradient() {
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        return new int[]{Color.BLACK, Color.HSVToColor(hsv)};
    }
}
