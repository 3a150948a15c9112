/*
 * Reacts to the database node for a custom promotional dialog. When isShow is true, it reads five
 * text children and passes them to HomeActivity.showCustomAdDialog. When the flag is false or
 * missing, nothing is shown. A cancelled read passes the error text to s.a with the activity's
 * logTag.
 */
package app.homescreen.listeners;

import a.w.s;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class CustomAdListener implements ValueEventListener {
    private final HomeActivity activity;

    public CustomAdListener(HomeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // getValue returns null for an absent child; an absent isShow counts as false.
        boolean show = Boolean.TRUE.equals(snapshot.child("isShow").getValue(Boolean.class));
        if (show) {
            // Each of these strings is null when its child is missing, and it is passed on without
            // a check.
            String message = snapshot.child("message").getValue(String.class);
            String negative = snapshot.child("negative").getValue(String.class);
            String positive = snapshot.child("positive").getValue(String.class);
            String title = snapshot.child("title").getValue(String.class);
            String url = snapshot.child("url").getValue(String.class);
            HomeActivity.showCustomAdDialog(activity, message, negative, positive, title, url);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled read shows no dialog.
        s.a(activity.logTag, "custom ad db error:" + error);
    }
}
