/*
 * Opens the url given to the constructor when its dialog button is clicked. A plain ACTION_VIEW
 * intent is tried first. If no activity is found for it, the same intent is wrapped in a chooser
 * and started instead.
 */
package app.homescreen.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;

public class OpenUrlClickListener implements DialogInterface.OnClickListener {
    private final HomeActivity activity;
    private final String url;

    public OpenUrlClickListener(HomeActivity activity,String url) {
        this.activity = activity;
        this.url=url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uri.parse does not check the link. Whether it can be opened is only known when
        // startActivity is called.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException anfe) {
            // The system chooser always starts, and says so itself when no app takes the link.
            activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), null));
        }
    }
}
