// Stand-in for the colour picker library's dialog builder (shrunk name b.d.a.k.c_2): holds the
// dialog builder, the picker and the options; the app does the build step itself.
package b.d.a.k;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;

public class c_2 {
    /** The dialog; its view is {@link #b_4}. */
    public AlertDialog.Builder a;
    /** Vertical layout holding the picker, then the sliders, hex field and previews. */
    public LinearLayout b_4;
    public b.d.a.c_2 c;
    public b.d.a.m.c_2 d;
    public b.d.a.m.b_2 e;
    public EditText f;
    /** Preview row. */
    public LinearLayout g;
    /** Show the lightness slider (h), alpha slider (i), border (j), hex field (k), previews (l). */
    public boolean h = true, i = true, j = true, k = false, l = false;
    /** Preview count. */
    public int m = 1;
    /** Start colours; unset slots are null. */
    public Integer[] p = new Integer[5];

    public c_2(Context context) {
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        b_4 = new LinearLayout(context);
        b_4.setOrientation(LinearLayout.VERTICAL);
        b_4.setPadding(pad, pad, pad, 0);
        c = new b.d.a.c_2(context);
        b_4.addView(c, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        a = new AlertDialog.Builder(context);
        a.setView(b_4);
    }

    /** Index of the last set colour (0 when none is set). */
    public int b(Integer[] colors) {
        int last = 0;
        for (int n = 0; n < colors.length && colors[n] != null; n++)
            last = n;
        return last;
    }

    /** The colour at {@link #b(Integer[])}. */
    public int a(Integer[] colors) {
        return colors[b(colors)];
    }

    /** A dimension resource in pixels. */
    public static int a(Context context, int dimen) {
        return (int) context.getResources().getDimension(dimen);
    }
}
