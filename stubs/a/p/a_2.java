package a.p;

import android.app.Application;

/** Stand-in for androidx.lifecycle's AndroidViewModel (shrunk name a.p.a_2): a view model holding the application. */
public abstract class a_2 extends x {
    private final Application application;

    public a_2(Application application) {
        this.application = application;
    }
}
