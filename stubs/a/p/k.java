package a.p;

/** Stand-in for androidx.lifecycle's LifecycleOwner (shrunk name a.p.k). */
public interface k {
    g_2 getLifecycle();
}
