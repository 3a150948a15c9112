/*
 * Listens to the interstitial ad's lifecycle for the activity. Only onAdClosed acts: it starts
 * loading a new ad into activity.interstitialAd, so another one is loading once the shown one is
 * gone.
 */
package app.homescreen.listeners;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class AdEventListener extends AdListener {
    private final HomeActivity activity;

    public AdEventListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
    }
}
