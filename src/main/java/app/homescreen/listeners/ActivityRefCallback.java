package app.homescreen.listeners;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;

/**
 * Only keeps the activity reference and adds no methods of its own.
 */
public class ActivityRefCallback implements b.d.a.k.a_2 {
    private final HomeActivity activity;

    public ActivityRefCallback(HomeActivity activity){
        this.activity = activity;
    }
}
