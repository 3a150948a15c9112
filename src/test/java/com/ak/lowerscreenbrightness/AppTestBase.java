package com.ak.lowerscreenbrightness;

import static org.robolectric.Shadows.shadowOf;

import a.p.y;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.List;

import app.binding.layout.ActivityHomeBinding;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import com.ak.lowerscreenbrightness.services.DrawOverAppsService;
import com.google.firebase.database.FirebaseDatabase;

/** Starts each test as a fresh process would, and drives the app as the system and a user do. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected ActivityController<HomeActivity> controller;

    @Before
    public void newProcess() throws Exception {
        // Robolectric keeps static fields between tests; a new process would not have them.
        y.b = null;
        Field database = FirebaseDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
    }

    /** Starts the home screen, with or without the overlay permission, and lets posted work run. */
    protected HomeActivity startHome(boolean overlayAllowed) {
        ShadowSettings.setCanDrawOverlays(overlayAllowed);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return controller.get();
    }

    protected static ActivityHomeBinding binding(HomeActivity activity) {
        return (ActivityHomeBinding) activity.binding;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The first view of that type in the tree under root, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    protected SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    protected String key(int stringId) {
        return app.getString(stringId);
    }

    protected static void database(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
    }

    /** The next activity the app asked to start, skipping the overlay permission request. */
    protected Intent nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && "android.settings.action.MANAGE_OVERLAY_PERMISSION".equals(intent.getAction())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    /** Runs the service start that the app asked for, as the system would, and returns its overlay. */
    protected View runServiceStart() {
        Intent intent = shadowOf(app).getNextStartedService();
        if (intent == null || !DrawOverAppsService.class.getName().equals(intent.getComponent().getClassName())) {
            return null;
        }
        DrawOverAppsService service = Robolectric.buildService(DrawOverAppsService.class, intent)
                .create().startCommand(0, 1).get();
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(
                service.getSystemService(Application.WINDOW_SERVICE))).getViews();
        return views.isEmpty() ? null : views.get(views.size() - 1);
    }
}
