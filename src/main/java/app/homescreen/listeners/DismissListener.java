/*
 * Dialog button listener holding the activity, with an empty onClick, so pressing the button adds
 * no action of its own.
 */
package app.homescreen.listeners;

import android.content.DialogInterface;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;

public class DismissListener implements DialogInterface.OnClickListener {
    private final HomeActivity activity;

    public DismissListener(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
