/*
 * Checks the launcher entry: the activity resolved for the main launcher intent is the splash,
 * which starts the home screen and finishes. The Ad shadow replaces the interstitial's
 * setAdListener and show, so showing only records the listener in a static field. With ads on, the
 * test closes the ad by hand through that listener to let the splash go on.
 */
package com.ak.lowerscreenbrightness;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Config(shadows = StartTest.Ad.class)
public class StartTest extends AppTestBase {

    /** An interstitial that stays open until the test closes it. */
    @Implements(InterstitialAd.class)
    public static class Ad {
        /**
         * The listener of the last shown ad; it stays null until show runs, which the first launch
         * checks.
         */
        static AdListener open;
        AdListener listener;

        @Implementation
        protected void setAdListener(AdListener l) {
            listener = l;
        }

        @Implementation
        protected void show() {
            open = listener;
        }
    }

    /** The launcher splash goes on to the home screen; with ads on only once its interstitial closes. */
    @Test
    public void start() throws Exception {
        // Resolving the launcher intent checks the declared entry point, not only the class.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), name);
        Activity splash = launch(name);
        assertNull(Ad.open);
        assertHome(splash);
        // With ads on, the splash waits: nothing starts and it does not finish until the recorded
        // listener's onAdClosed is called.
        prefs().edit().putBoolean(key(R.string.isAdShow_pref), true).commit();
        splash = launch(name);
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());
        Ad.open.onAdClosed();
        assertHome(splash);
    }

    /**
     * Builds the activity from its class name and runs it through Robolectric's setup lifecycle.
     */
    private Activity launch(String name) throws Exception {
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
    }

    /**
     * Exactly one intent, for the home screen, must have been started, and the splash must be
     * finishing.
     */
    private void assertHome(Activity splash) {
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        assertTrue(splash.isFinishing());
    }
}
