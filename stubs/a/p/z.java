package a.p;

/** Stand-in for androidx.lifecycle's ViewModelProvider.Factory (shrunk name a.p.z). */
public interface z {
    <T extends x> T a(Class<T> modelClass);
}
