package a.l;

/** Stand-in for androidx.databinding's DataBindingComponent (shrunk name a.l.e_2). */
public interface e_2 {
}
