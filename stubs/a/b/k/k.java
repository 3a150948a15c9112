package a.b.k;

import a.p.d0;
import a.p.g_2;
import a.p.l;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for androidx's AppCompatActivity (shrunk name a.b.k.k): an Activity that is a
 * lifecycle owner and keeps a view model store across configuration changes.
 */
public class k extends Activity implements a.p.k {
    /** g.a() does the Activity's own back action, bypassing any onBackPressed override. */
    public final BackDispatcher g = new BackDispatcher();
    private final l lifecycle = new l();
    private d0 store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.a(g_2.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.a(g_2.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.a(g_2.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.a(g_2.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.a(g_2.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.a(g_2.Event.ON_DESTROY);
        if (store != null && !isChangingConfigurations()) {
            store.a();
        }
        super.onDestroy();
    }

    @Override
    public g_2 getLifecycle() {
        return lifecycle;
    }

    /** The view model store; the one of the activity this one replaces after a configuration change. */
    public d0 getViewModelStore() {
        if (store == null) {
            Object last = getLastNonConfigurationInstance();
            store = last != null ? (d0) last : new d0();
        }
        return store;
    }

    /** Hands the view model store to the activity that replaces this one. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return getViewModelStore();
    }

    /** Stand-in for androidx's OnBackPressedDispatcher. */
    public final class BackDispatcher {
        public void a() {
            k.super.onBackPressed();
        }
    }
}
