package com.ak.lowerscreenbrightness;

import a.l.f_2;
import a.w.s;

import android.content.Intent;
import android.os.Bundle;

import app.binding.SplashAdListener;
import app.binding.SplashInitListener;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Launcher. With the stored ad flag on it shows an interstitial first and goes on once it is
 * closed (SplashAdListener); otherwise, or when no ad is loaded, it goes on to the home screen.
 */
public class SplashActivity extends a.b.k.k {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_2.a(this, R.layout.activity_splash);
        MobileAds.initialize(this, new SplashInitListener(this));

        if (s.a(getApplicationContext(), getResources().getString(R.string.isAdShow_pref))) {
            InterstitialAd interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.google_admob_interstitial_ad_id));
            interstitialAd.setAdListener(new SplashAdListener(this));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                continueAfterAd(this);
            }
        } else {
            continueAfterAd(this);
        }
    }

    public static void continueAfterAd(SplashActivity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
