package app.homescreen.listeners;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;

public class ActivityRefListener implements b.c.a.i.a_2.a_3 {
    private final HomeActivity activity;

    public ActivityRefListener(HomeActivity activity){
        this.activity = activity;
    }


}
