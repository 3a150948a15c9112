// Stand-in for the colour picker library's alpha slider (shrunk name b.d.a.m.b_2): the value is the
// colour's alpha, the bar runs from transparent to opaque.
package b.d.a.m;

import android.content.Context;
import android.graphics.Color;

public class b_2 extends a_2 {
    public b_2(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    protected int[] gradient() {
        return new int[]{color & 0xFFFFFF, color | 0xFF000000};
    }
}
