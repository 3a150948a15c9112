package app.screen.brightness.homescreen;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import com.google.android.gms.ads.AdListener;

/**
 * The banner's ad listener. It keeps the activity and adds nothing to AdListener's callbacks.
 */
public class BannerAdListener extends AdListener {
    private final HomeActivity activity;

    public BannerAdListener(HomeActivity activity) {
        this.activity = activity;
    }
}
