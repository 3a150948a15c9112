// Stand-in for the colour picker library's OK button listener (shrunk name b.d.a.k.b_2).
package b.d.a.k;

import android.content.DialogInterface;

/** Hands the picker's selected colour and all its colours to the callback. */
public class b_2 implements DialogInterface.OnClickListener {
    private final c_2 builder;
    private final a_2 callback;

    public b_2(c_2 builder, a_2 callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.a(dialog, builder.c.getSelectedColor(), builder.c.k);
    }
}
