// Stand-in for the colour picker library's OK callback (shrunk name b.d.a.k.a_2).
package b.d.a.k;

import android.content.DialogInterface;

/** Told the picked colour and all the picker's colours when OK is pressed. */
public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
