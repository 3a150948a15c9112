/*
 * Checks how the home screen starts and what it keeps. It covers a first start with nothing
 * stored, the restore of stored values, the filter switch following a running service on resume,
 * and the view model's lifetime. The tests act through the base class helpers and the Robolectric
 * controller. They read the screen through its binding and its public fields.
 */
package com.ak.lowerscreenbrightness;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.binding.layout.ActivityHomeBinding;
import app.homescreen.listeners.HomeViewModel;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import com.ak.lowerscreenbrightness.services.DrawOverAppsService;
import com.onesignal.OneSignal;

import java.util.List;

import org.junit.Test;

public class HomeScreenTest extends AppTestBase {

    /** A first start asks for the overlay permission, shows black at 50% and the version, and starts push. */
    @Test
    public void firstStart() {
        // Clearing these static flags first lets the test prove that the start itself sets them.
        OneSignal.initialized = false;
        OneSignal.unsubscribeWhenNotificationsAreDisabled = false;
        HomeActivity a = startHome(false);
        // With nothing stored, the first started activity is the overlay permission screen for
        // this package.
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        assertEquals("package:" + app.getPackageName(), ask.getDataString());
        ActivityHomeBinding b = binding(a);
        // Defaults: level 50 on both text and slider, colour black, and no colour ticked.
        assertEquals("50%", b.titleText.getText().toString());
        assertEquals(50, b.seekBar.getProgress());
        assertEquals("Version 1.0(1)", b.subtitleText.getText().toString());
        assertEquals("#000000", a.selectedColor);
        for (View tick : b.colorTicks) assertEquals(View.INVISIBLE, tick.getVisibility());
        assertTrue(OneSignal.initialized);
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.inFocusDisplayOption);
        assertTrue(OneSignal.unsubscribeWhenNotificationsAreDisabled);
    }

    /** The stored level, colour, times and switches come back on the screen. */
    @Test
    public void restores() {
        // The stored times are plain strings expected back verbatim on the time buttons, and the
        // stored green must tick index 1.
        prefs().edit().putInt(key(R.string.brightnessseekbarvalue_pref), 70)
                .putString(key(R.string.default_color_pref), "#43A047")
                .putString(key(R.string.startat_pref), "09:15PM").putString(key(R.string.endAt_pref), "10:45PM")
                .putBoolean(key(R.string.brightnessSwitch_pref), true).commit();
        ActivityHomeBinding b = binding(startHome(true));
        // Unlike firstStart, this start launches no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("70%", b.titleText.getText().toString());
        assertEquals(70, b.seekBar.getProgress());
        for (int n = 0; n < 6; n++) {
            assertEquals(n == 1 ? View.VISIBLE : View.INVISIBLE, b.colorTicks[n].getVisibility());
        }
        assertEquals("09:15PM", b.startTimeButton.getText().toString());
        assertEquals("10:45PM", b.endTimeButton.getText().toString());
        assertTrue(b.filterSwitch.isChecked());
        // The auto timer switch stays off, since no value was stored for it.
        assertFalse(b.autoTimerSwitch.isChecked());
    }

    /** On resume the filter switch turns on for a filter service still running. */
    @Test
    public void resumeFollowsService() {
        ActivityHomeBinding b = binding(startHome(true));
        assertFalse(b.filterSwitch.isChecked());
        // The service is reported running only after the screen has started, so the switch can
        // turn on only through the resume path.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, DrawOverAppsService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(info));
        controller.pause().resume();
        idle();
        assertTrue(b.filterSwitch.isChecked());
    }

    /** Rule: the view model outlives a recreate of the screen but not a fresh start. */
    @Test
    public void viewModelKept() {
        HomeViewModel vm = startHome(true).viewModel;
        // A recreate must hand back the same view model instance, while a separate startHome must
        // build another.
        controller.recreate();
        assertSame(vm, controller.get().viewModel);
        assertNotSame(vm, startHome(true).viewModel);
    }
}
