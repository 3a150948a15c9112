package a.l.k;

/** Stand-in for androidx.databinding's resource ids (shrunk name a.l.k.a_2). */
public final class a_2 {
    /** The tag key under which a root keeps its binding. */
    public static final int dataBinding = com.ak.lowerscreenbrightness.R.id.dataBinding;
}
