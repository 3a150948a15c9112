package a.p;

/** Stand-in for androidx.lifecycle's Lifecycle (shrunk name a.p.g_2): states, events and observers. */
public abstract class g_2 {

    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    public enum Event {
        ON_CREATE(State.CREATED), ON_START(State.STARTED), ON_RESUME(State.RESUMED),
        ON_PAUSE(State.STARTED), ON_STOP(State.CREATED), ON_DESTROY(State.DESTROYED);

        /** The state the lifecycle is in once this event has happened. */
        public final State target;

        Event(State target) {
            this.target = target;
        }
    }

    /** Adds an observer; it is brought up to the current state at once. */
    public abstract void a(j observer);

    /** Removes an observer. */
    public abstract void b(j observer);

    /** The current state. */
    public abstract State a();
}
