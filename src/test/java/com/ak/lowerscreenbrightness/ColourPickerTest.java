/*
 * Checks the custom colour dialog of the home screen under Robolectric. It picks a preset so the
 * dialog opens on a colour the test set, touches the colour view, and confirms with OK. It then
 * checks that the new colour reached the screen's selectedColor, the stored default, the tick
 * marks and the overlay service's static colour.
 */
package com.ak.lowerscreenbrightness;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import com.ak.lowerscreenbrightness.services.DrawOverAppsService;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ColourPickerTest extends AppTestBase {

    /** The picker opens on the current colour; a wheel touch then OK makes it the filter's. */
    @Test
    public void pickedColourBecomesFilterColour() {
        prefs().edit().putBoolean(key(R.string.brightnessSwitch_pref), true).commit();
        HomeActivity a = startHome(true);
        // Green is chosen first, so the colour the dialog opens on is one the test set itself.
        click(a.findViewById(R.id.greenButton));
        click(a.findViewById(R.id.customColorButton));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        b.d.a.c_2 wheel = find(d.getWindow().getDecorView(), b.d.a.c_2.class);
        assertEquals(Color.parseColor(a.selectedColor), wheel.getSelectedColor());

        // Touches the horizontal middle, a tenth of the way down; on a view 400 pixels tall that
        // is x at half the width and y = 40. The next assertion proves this point gives a colour
        // other than the starting one.
        touch(wheel, wheel.getWidth() / 2f, wheel.getHeight() * 0.1f);
        int picked = wheel.getSelectedColor();
        assertNotEquals(Color.parseColor(a.selectedColor), picked);
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));

        // After OK, selectedColor parses back to the picked colour and is stored as the default,
        // and the custom tick replaces the green one.
        assertEquals(picked, Color.parseColor(a.selectedColor));
        assertEquals(a.selectedColor, prefs().getString(key(R.string.default_color_pref), ""));
        assertEquals(View.VISIBLE, a.findViewById(R.id.customTick).getVisibility());
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.greenTick).getVisibility());
        assertEquals(picked, DrawOverAppsService.color);
    }

    /**
     * Sends a down and then an up at the same point and time, recycling each event after dispatch,
     * so the view sees one tap.
     */
    private static void touch(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
