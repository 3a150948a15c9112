package a.p;

import java.util.HashMap;

/** Stand-in for androidx.lifecycle's ViewModelStore (shrunk name a.p.d0). */
public class d0 {
    public final HashMap<String, x> a = new HashMap<>();

    /** Clears every model and empties the store. */
    public final void a() {
        for (x model : a.values()) {
            model.b();
        }
        a.clear();
    }
}
