package a.p;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.lifecycle's LifecycleRegistry (shrunk name a.p.l). */
public class l extends g_2 {
    /** Observers in the order they were added, each with the state it was last told. */
    public final Map<j, State> a_4 = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    @Override
    public void a(j observer) {
        if (a_4.putIfAbsent(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED) == null) {
            move(observer);
        }
    }

    @Override
    public void b(j observer) {
        a_4.remove(observer);
    }

    @Override
    public State a() {
        return state;
    }

    /** Moves to the event's state, then tells every observer, one step at a time. */
    public void a(Event event) {
        state = event.target;
        for (j observer : new ArrayList<>(a_4.keySet())) {
            move(observer);
        }
    }

    private void move(j observer) {
        State at;
        // Stops once the observer is removed or has caught up with the (possibly changed) state.
        while ((at = a_4.get(observer)) != null && at != state) {
            // Up from INITIALIZED/CREATED/STARTED: ON_CREATE/ON_START/ON_RESUME;
            // down from RESUMED/STARTED/CREATED: ON_PAUSE/ON_STOP/ON_DESTROY.
            Event event = Event.values()[at.compareTo(state) < 0 ? at.ordinal() - 1 : 7 - at.ordinal()];
            a_4.put(observer, event.target);
            observer.a(event);
        }
    }
}
