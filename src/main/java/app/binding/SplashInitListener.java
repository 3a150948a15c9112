/*
 * Ads SDK initialization callback that stores a SplashActivity, but onInitializationComplete has
 * an empty body, so completion triggers nothing in this class and the field is not read here.
 */
package app.binding;

import com.ak.lowerscreenbrightness.SplashActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SplashInitListener implements OnInitializationCompleteListener {

    public final SplashActivity activity;

    public SplashInitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
