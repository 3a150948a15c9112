package a.p;

/** Stand-in for androidx.lifecycle's LifecycleEventObserver (shrunk name a.p.j). */
public interface j {
    /** Told of each lifecycle event, after the lifecycle has moved to its state. */
    void a(g_2.Event event);
}
