/*
 * Checks the home screen's filter controls under Robolectric: the on/off switch, the brightness
 * slider, the preset level buttons and the colour buttons. Each test starts the screen and acts on
 * views reached through the binding or by id. It then checks view state, stored preferences and
 * the overlay service's static fields. Overlay opacity is 1 minus the level over 100, so a level
 * of 70 gives an alpha of 0.3.
 */
package com.ak.lowerscreenbrightness;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.binding.layout.ActivityHomeBinding;
import app.homescreen.listeners.AdEventListener;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import com.ak.lowerscreenbrightness.services.DrawOverAppsService;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowSettings;

public class FilterTest extends AppTestBase {

    /**
     * Reads the stored filter switch, false when it was never written.
     */
    private boolean stored() {
        return prefs().getBoolean(key(R.string.brightnessSwitch_pref), false);
    }

    /** The switch draws the overlay in the chosen colour at 1 - level/100, stops it, and needs the permission. */
    @Test
    public void filterSwitch() {
        // Level 70 and green are stored before the start, so the overlay drawn by the first switch
        // click can be checked against them.
        prefs().edit().putInt(key(R.string.brightnessseekbarvalue_pref), 70)
                .putString(key(R.string.default_color_pref), "#43A047").commit();
        ActivityHomeBinding b = binding(startHome(true));
        click(b.filterSwitch);
        View overlay = runServiceStart();
        // 0xFF43A047 is the stored colour made opaque, and 0.3 is 1 - 70/100.
        assertEquals(0xFF43A047, ((ColorDrawable) overlay.getBackground()).getColor());
        assertEquals(0.3f, overlay.getAlpha(), 1e-4);
        assertTrue(stored());
        // The shadow activity manager now reports the service as running, so the second click
        // stops it instead of starting it.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, DrawOverAppsService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(info));
        click(b.filterSwitch);
        assertEquals(info.service, shadowOf(app).getNextStoppedService().getComponent());
        assertFalse(stored());
        // Started services are cleared so the final null check sees only what the third click
        // starts.
        shadowOf(app).clearStartedServices();
        // With the overlay permission withdrawn, the switch stays off, false stays stored and no
        // service starts.
        ShadowSettings.setCanDrawOverlays(false);
        click(b.filterSwitch);
        assertFalse(b.filterSwitch.isChecked());
        assertFalse(stored());
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** The slider stores and shows the level, lifts it to at least 10, and the lit overlay follows. */
    @Test
    public void slider() {
        HomeActivity a = startHome(true);
        ActivityHomeBinding b = binding(a);
        click(b.filterSwitch);
        // Each pair is the progress set and the level expected back. 70 stays 70, 5 is lifted to
        // the floor of 10 and gives alpha 0.9, and 100 stays 100 and gives alpha 0.
        for (int[] c : new int[][]{{70, 70}, {5, 10}, {100, 100}}) {
            b.seekBar.setProgress(c[0]);
            idle();
            assertEquals(c[1], (int) a.viewModel.brightnessValue.a());
            assertEquals(c[1], b.seekBar.getProgress());
            assertEquals(c[1] + "%", b.titleText.getText().toString());
            assertEquals(c[1], prefs().getInt(key(R.string.brightnessseekbarvalue_pref), 0));
            assertEquals(1 - c[1] / 100f, DrawOverAppsService.alpha, 1e-4);
        }
    }

    /** Each level button sets its level and marks only its icon blue; 50, 40 and 90 also show the interstitial. */
    @Test
    public void levelButtons() {
        // Ads are turned on in preferences before the start, so the level buttons have an
        // interstitial to show.
        prefs().edit().putBoolean(key(R.string.isAdShow_pref), true).commit();
        HomeActivity a = startHome(true);
        ActivityHomeBinding b = binding(a);
        int[] shown = {0};
        // Counts each opening of the interstitial; the one-element array lets the anonymous
        // listener change the count.
        a.interstitialAd.setAdListener(new AdEventListener(a) {
            @Override
            public void onAdOpened() {
                shown[0]++;
            }
        });
        // Buttons are clicked in this order; ads holds the running count expected after each
        // click, rising only after 50, 40 and 90.
        int[] ids = {R.id.level50Button, R.id.level60Button, R.id.level40Button,
                R.id.level80Button, R.id.level90Button, R.id.level30Button};
        int[] levels = {50, 60, 40, 80, 90, 30};
        int[] ads = {1, 1, 2, 2, 3, 3};
        for (int n = 0; n < 6; n++) {
            click(a.findViewById(ids[n]));
            assertEquals(levels[n] + "%", b.titleText.getText().toString());
            for (int m = 0; m < 6; m++) {
                // Only the clicked button's icon must come from the blue drawable, every other one
                // from the grey drawable.
                assertEquals(m == n ? R.drawable.ic_blue : R.drawable.ic_grey,
                        shadowOf(b.levelIcons[m].getDrawable()).getCreatedFromResId());
            }
            assertEquals(ads[n], shown[0]);
        }
    }

    /** A colour button toggles its tick, stores its colour and paints it, black once its tick is off. */
    @Test
    public void colours() {
        HomeActivity a = startHome(true);
        ActivityHomeBinding b = binding(a);
        click(b.filterSwitch);
        int[] ids = {R.id.greenButton, R.id.blueButton, R.id.yellowButton, R.id.orangeButton, R.id.purpleButton};
        int[] colors = {R.color.color_green, R.color.blue, R.color.color_yellow, R.color.color_orange, R.color.color_purple};
        for (int n = 0; n < 5; n++) {
            // Each colour button is clicked twice. The first click must tick it and paint its
            // colour; the second must clear the tick and paint opaque black.
            for (int color : new int[]{app.getColor(colors[n]), 0xFF000000}) {
                click(a.findViewById(ids[n]));
                for (int m = 0; m < 6; m++) {
                    // A button's tick sits at index n + 1, so index 0 is not tied to any of these
                    // five buttons.
                    assertEquals(m == n + 1 && color != 0xFF000000 ? View.VISIBLE : View.INVISIBLE,
                            b.colorTicks[m].getVisibility());
                }
                assertEquals(color, DrawOverAppsService.color);
                // The stored string is the colour's low 24 bits as six upper-case hex digits, so
                // 0xFF000000 is stored as #000000.
                assertEquals(String.format("#%06X", color & 0xFFFFFF),
                        prefs().getString(key(R.string.default_color_pref), ""));
            }
        }
    }
}
