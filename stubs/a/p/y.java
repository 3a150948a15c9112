package a.p;

import android.app.Application;

/** Stand-in for androidx.lifecycle's ViewModelProvider.AndroidViewModelFactory (shrunk name a.p.y). */
public class y implements z {
    /** The shared instance, set by its first user. */
    public static y b;
    private final Application application;

    public y(Application application) {
        this.application = application;
    }

    /** A new model through its (Application) constructor, else its no-argument one. */
    @Override
    public <T extends x> T a(Class<T> modelClass) {
        try {
            try {
                return modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
