package a.p;

/** Stand-in for androidx.lifecycle's ViewModelProvider.KeyedFactory (shrunk name a.p.a0). */
public interface a0 {
    <T extends x> T a(String key, Class<T> modelClass);
}
