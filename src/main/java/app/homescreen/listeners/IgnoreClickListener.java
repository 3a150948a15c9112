/*
 * Dialog button listener for an "ignore" choice. It stores the activity, but onClick is empty, so
 * no action follows the click.
 */
package app.homescreen.listeners;

import android.content.DialogInterface;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;

public class IgnoreClickListener implements DialogInterface.OnClickListener {
    private final HomeActivity activity;

    public IgnoreClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
