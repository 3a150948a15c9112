package app.homescreen.listeners;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;

public class ActivityRefListener implements b.c.a.i.a_2.a_3 {
    private final HomeActivity activity;

    public ActivityRefListener(HomeActivity activity){
        this.activity = activity;
    }

    /**
     * Sends the rating dialog's feedback text to the database.
     */
    @Override
    public void a(String feedback) {
        HomeActivity.sendFeedback(activity, feedback);
    }
}
