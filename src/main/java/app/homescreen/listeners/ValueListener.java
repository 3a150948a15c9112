package app.homescreen.listeners;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;

/**
 * Implements b.d.a.f_2 for the activity. Its a(int) callback ignores the value it receives.
 */
public class ValueListener implements b.d.a.f_2 {
    private final HomeActivity activity;
    public ValueListener(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(int value) {

    }
}
