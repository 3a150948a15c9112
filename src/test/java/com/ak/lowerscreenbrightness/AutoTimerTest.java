package com.ak.lowerscreenbrightness;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import a.w.s;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import app.binding.layout.ActivityHomeBinding;
import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AutoTimerTest extends AppTestBase {
    private ActivityHomeBinding b;

    private HomeActivity home(String start, String end) {
        prefs().edit().putString(key(R.string.startat_pref), start).putString(key(R.string.endAt_pref), end).commit();
        HomeActivity a = startHome(true);
        b = binding(a);
        return a;
    }

    /** Opens the picker, checks it shows ph:pm (unless ph is -1), picks h:m with OK. */
    private void pick(View button, int ph, int pm, int h, int m) {
        click(button);
        TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
        if (ph >= 0) assertEquals(ph * 60 + pm, shadowOf(d).getHourOfDay() * 60 + shadowOf(d).getMinute());
        d.updateTime(h, m);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** "hh:mma" of now plus minutes; first waits out a minute's last 10 s and the minutes next to midnight. */
    private static String at(int minutes) throws Exception {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        if (c.get(Calendar.SECOND) >= 50 || day < 1 || day > 1436) {
            Thread.sleep(1000);
            return at(minutes);
        }
        c.add(Calendar.MINUTE, minutes);
        return new SimpleDateFormat("hh:mma", Locale.US).format(c.getTime());
    }

    /**
     * Runs the timer thread's posts as they come, every 50 ms, until done holds (for up to 4 s).
     * Posts left to pile up would all run at once: one stopping the filter, the next starting it again.
     */
    private static void tick(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** Pickers open on the stored time and store the picked one; a start not before the end is refused. */
    @Test
    public void pickersStoreTimesAndRefuseBadStart() {
        int h = s.b().endsWith("PM") ? 1 : 13;
        String x = h == 1 ? "AM" : "PM", one30 = "01:30" + x;
        home("01:00" + x, "02:00" + x);
        click(b.autoTimerSwitch);
        pick(b.startTimeButton, h, 0, h, 30);
        assertEquals(one30, prefs().getString(key(R.string.startat_pref), ""));
        pick(b.endTimeButton, h + 1, 0, h + 1, 15);
        assertEquals("02:15" + x, b.endTimeButton.getText().toString());
        assertTrue(b.autoTimerSwitch.isChecked());
        pick(b.startTimeButton, h, 30, h + 1, 15);
        assertEquals(key(R.string.timer_calculation_error), ShadowToast.getTextOfLatestToast());
        assertFalse(b.autoTimerSwitch.isChecked());
        assertEquals(one30, prefs().getString(key(R.string.startat_pref), ""));
        assertEquals(one30, b.startTimeButton.getText().toString());
    }

    /** The switch's one-second check starts the filter inside the window and stops it at the end; off cancels it. */
    @Test
    public void timerStartsInWindowStopsAtEndOffCancels() throws Exception {
        HomeActivity a = home(at(-1), at(2));
        click(b.autoTimerSwitch);
        click(b.autoTimerSwitch);
        Thread.sleep(1100);
        idle();
        assertFalse(a.viewModel.filterSwitch.a());
        assertNull(shadowOf(app).getNextStartedService());
        click(b.autoTimerSwitch);
        tick(() -> b.filterSwitch.isChecked());
        assertTrue(b.filterSwitch.isChecked());
        assertNotNull(runServiceStart());
        at(0);
        Calendar c = Calendar.getInstance();
        pick(b.endTimeButton, -1, 0, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        assertEquals(s.b(), b.endTimeButton.getText().toString());
        tick(() -> !a.viewModel.filterSwitch.a());
        assertFalse(a.viewModel.filterSwitch.a());
        assertFalse(b.filterSwitch.isChecked());
        assertFalse(prefs().getBoolean(key(R.string.brightnessSwitch_pref), true));
    }

    /** The auto timer's rules: clock order across AM/PM and 12 o'clock, unparseable times, the picker's 12-hour form. */
    @Test
    public void clockRules() {
        assertTrue(s.b("11:59AM", "12:00PM"));
        assertTrue(s.b("12:30AM", "01:00AM"));
        assertTrue(s.b("12:59PM", "01:00PM"));
        assertFalse(s.b("12:00PM", "11:00AM"));
        assertFalse(s.b("01:00PM", "01:00PM"));
        assertFalse(s.b("13:xx", "01:00PM"));
        assertFalse(s.b("01:00PM", null));
        home("12:00AM", "11:59PM");
        pick(b.startTimeButton, 0, 0, 0, 30);
        assertEquals("12:30AM", b.startTimeButton.getText().toString());
        pick(b.startTimeButton, 0, 30, 12, 0);
        assertEquals("12:00PM", b.startTimeButton.getText().toString());
        pick(b.endTimeButton, 23, 59, 13, 5);
        assertEquals("01:05PM", prefs().getString(key(R.string.endAt_pref), ""));
    }
}
