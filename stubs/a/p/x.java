package a.p;

/** Stand-in for androidx.lifecycle's ViewModel (shrunk name a.p.x). */
public abstract class x {

    /** Called once when the model is cleared. */
    protected void onCleared() {
    }

    /** Clears the model. */
    public final void b() {
        onCleared();
    }
}
