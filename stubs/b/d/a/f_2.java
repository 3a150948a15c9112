// Stand-in for the colour picker library's colour listener (shrunk name b.d.a.f_2).
package b.d.a;

/** Told each colour that a touch on the picker picks. */
public interface f_2 {
    void a(int color);
}
