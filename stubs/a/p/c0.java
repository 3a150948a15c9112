package a.p;

/** Stand-in for androidx.lifecycle's ViewModelProvider.OnRequeryFactory (shrunk name a.p.c0). */
public interface c0 {
    /** Told of a stored model that is handed out again. */
    void a(x viewModel);
}
