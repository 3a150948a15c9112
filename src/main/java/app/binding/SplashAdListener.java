/*
 * Ad callbacks for the splash screen that keep a reference to the SplashActivity; every callback
 * is empty except onAdClosed.
 */
package app.binding;

import com.ak.lowerscreenbrightness.SplashActivity;
import com.google.android.gms.ads.AdListener;

public class SplashAdListener extends AdListener {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {
        // Closing the ad is the only callback here that resumes the activity; a failed load calls
        // nothing.
        SplashActivity.continueAfterAd(activity);
    }

    @Override
    public void onAdClicked() {
    }
}
