// Stand-in for the colour picker library's preview click listener (shrunk name b.d.a.d_2).
package b.d.a;

import android.view.View;

/** Selects the tapped preview; the preview's tag is its Integer slot index. */
public class d_2 implements View.OnClickListener {
    private final c_2 picker;

    public d_2(c_2 picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        picker.selectPreview((Integer) view.getTag());
    }
}
