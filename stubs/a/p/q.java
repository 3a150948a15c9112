package a.p;

/** Stand-in for androidx.lifecycle's Observer (shrunk name a.p.q). */
public interface q<T> {
    void c(T value);
}
