package a.p;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.lifecycle's MutableLiveData (shrunk name a.p.p): a value told to observers whose owner is started. */
public class p<T> {
    private final Map<q<T>, Observation> observers = new LinkedHashMap<>();
    private T value;
    /** Raised by each set; -1 while nothing was ever set. */
    private int version = -1;
    private boolean dispatching, invalidated;

    /** Sets the value and tells the active observers. */
    public void a(T value) {
        version++;
        this.value = value;
        dispatch(null);
    }

    /** The value, null before any set. */
    public T a() {
        return value;
    }

    /** Observes while owner is at least STARTED, until it is destroyed. */
    public void a(k owner, q<T> observer) {
        if (owner.getLifecycle().a() == g_2.State.DESTROYED) {
            return;
        }
        Observation observation = new Observation(owner, observer);
        if (observers.putIfAbsent(observer, observation) == null) {
            owner.getLifecycle().a(observation);
        }
    }

    /** Stops telling this observer. */
    public void b(q<T> observer) {
        Observation observation = observers.remove(observer);
        if (observation != null) {
            observation.owner.getLifecycle().b(observation);
            observation.active = false;
        }
    }

    /**
     * Tells one observation, or all in order when initiator is null. A set made meanwhile only
     * marks the run invalid; the run then starts over, through all observers, with the newest value.
     */
    private void dispatch(Observation initiator) {
        if (dispatching) {
            invalidated = true;
            return;
        }
        dispatching = true;
        do {
            invalidated = false;
            if (initiator != null) {
                consider(initiator);
                initiator = null;
            } else {
                for (Observation observation : new ArrayList<>(observers.values())) {
                    consider(observation);
                    if (invalidated) {
                        break;
                    }
                }
            }
        } while (invalidated);
        dispatching = false;
    }

    private void consider(Observation observation) {
        if (observation.active && observation.seen < version) {
            observation.seen = version;
            observation.observer.c(value);
        }
    }

    private final class Observation implements j {
        final k owner;
        final q<T> observer;
        boolean active;
        int seen = -1;

        Observation(k owner, q<T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void a(g_2.Event event) {
            g_2.State state = owner.getLifecycle().a();
            if (state == g_2.State.DESTROYED) {
                b(observer);
            } else if (active != state.compareTo(g_2.State.STARTED) >= 0) {
                active = !active;
                if (active) {
                    dispatch(this);
                }
            }
        }
    }
}
