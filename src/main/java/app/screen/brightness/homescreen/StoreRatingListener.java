package app.screen.brightness.homescreen;

import a.w.s;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ak.lowerscreenbrightness.R;
import com.ak.lowerscreenbrightness.homescreen.HomeActivity;

/**
 * The rating dialog's listener for a rating at or above its threshold: opens the store page and
 * remembers that the app was rated, so the dialog is not shown again.
 */
public class StoreRatingListener implements b.c.a.i.a_2.b_3 {
    private final HomeActivity activity;

    public StoreRatingListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Tries the market: link first. If no app handles it, falls back to the Play Store web page
     * for this package.
     */
    @Override
    public void a(b.c.a.i dialog, float rating, boolean thresholdCleared) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        s.a(activity.getApplicationContext(), activity.getResources().getString(R.string.rating_pref), true);
    }
}
