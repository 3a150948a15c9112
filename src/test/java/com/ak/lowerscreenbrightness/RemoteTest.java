/*
 * Checks how the home screen reacts to remote values under AndroidUpdate, controlFunc and customAd
 * in the Firebase database, each set through the database helper before a start. It covers the
 * forced and optional update dialogs, the ad switch and the custom ad dialog, and for each checks
 * that an absent entry does nothing. Dialogs are read as the latest AlertDialog, and links as the
 * next started intent.
 */
package com.ak.lowerscreenbrightness;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class RemoteTest extends AppTestBase {

    private String store() {
        return "market://details?id=" + app.getPackageName();
    }

    private static String text(AlertDialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** A newer version with isForceUpdate shows a dialog that cannot be dismissed. */
    @Test
    public void forceUpdate() {
        // The first start has versionCode absent and the force flag on; the second has both flags
        // absent and version 2. Neither may show a dialog, so only the third start, with both set,
        // yields one.
        database("AndroidUpdate/versionCode", null);
        database("AndroidUpdate/isForceUpdate", true);
        startHome(true);
        database("AndroidUpdate/isForceUpdate", null);
        database("AndroidUpdate/isUpdate", null);
        database("AndroidUpdate/versionCode", 2);
        startHome(true);
        assertNull("absent entries show no update", ShadowAlertDialog.getLatestAlertDialog());
        database("AndroidUpdate/isForceUpdate", true);
        startHome(true);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The forced dialog cannot be cancelled. Back leaves it showing and the negative button is
        // gone, leaving only the positive button to the store.
        assertFalse(shadowOf(d).isCancelable());
        d.onBackPressed();
        assertTrue(d.isShowing());
        assertEquals("Update available", text(d, R.id.tv_dialog_title));
        assertEquals("A new version of the app is ready. Update now?", text(d, R.id.tv_dialog_msg));
        assertEquals(View.GONE, d.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(store(), nextStarted().getDataString());
    }

    /** isUpdate shows a cancelable dialog only for a newer version, again on each resume. */
    @Test
    public void optionalUpdateOnEachResume() {
        // isUpdate with no newer versionCode shows nothing; setting version 2 then makes the
        // dialog appear.
        database("AndroidUpdate/isUpdate", true);
        startHome(true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        database("AndroidUpdate/versionCode", 2);
        startHome(true);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(d).isCancelable());
        assertEquals("Update", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The negative button closes the dialog and starts nothing, but the next resume builds and
        // shows a new dialog.
        click(d.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(d.isShowing());
        assertNull(nextStarted());
        controller.pause().resume();
        idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(d, again);
        assertTrue(again.isShowing());
        click(again.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(store(), nextStarted().getDataString());
    }

    /** adShow is stored; true loads ads on the next start, false hides the banner. */
    @Test
    public void adSwitch() {
        // A true adShow is stored at once but loads no interstitial on this start; only the next
        // start has one loaded and a visible banner.
        database("controlFunc/adShow", true);
        HomeActivity a = startHome(true);
        assertTrue(prefs().getBoolean(key(R.string.isAdShow_pref), false));
        assertNull(a.interstitialAd);
        a = startHome(true);
        assertTrue(a.interstitialAd.isLoaded());
        assertEquals(View.VISIBLE, binding(a).adView.getVisibility());
        // After being shown, the interstitial is loaded again.
        HomeActivity.showInterstitial(a);
        assertTrue(a.interstitialAd.isLoaded());
        database("controlFunc/adShow", false);
        a = startHome(true);
        assertEquals(View.GONE, binding(a).adView.getVisibility());
        assertFalse(prefs().getBoolean(key(R.string.isAdShow_pref), true));
        // One start stores true again, so the following start with adShow absent must itself clear
        // the stored flag and hide the banner.
        database("controlFunc/adShow", true);
        startHome(true);
        database("controlFunc/adShow", null);
        a = startHome(true);
        assertEquals("an absent adShow hides the banner", View.GONE, binding(a).adView.getVisibility());
        assertFalse(prefs().getBoolean(key(R.string.isAdShow_pref), true));
    }

    /** The custom ad's isShow shows its dialog; its positive button opens its url. */
    @Test
    public void customAd() {
        // isShow and url are set together; the dialog's positive button must open that url with a
        // view intent.
        database("customAd/isShow", true);
        database("customAd/url", "https://example.org/x");
        startHome(true);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Try this", text(d, R.id.tv_dialog_title));
        assertEquals("Have a look at our other app.", text(d, R.id.tv_dialog_msg));
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent i = nextStarted();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://example.org/x", i.getDataString());
        database("customAd/isShow", null);
        startHome(true);
        // With isShow absent, the latest dialog is still the earlier one, so no new dialog was
        // built.
        assertSame("an absent isShow shows no dialog", d, ShadowAlertDialog.getLatestAlertDialog());
    }
}
