package app.homescreen.listeners;

import a.w.s;

import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Copies the update dialog's texts, its two update flags and the latest versionCode from the
 * database snapshot into HomeActivity fields. Then it calls activity.checkForUpdate, which runs
 * only after all seven fields are written. A cancelled read passes the error text to s.a with the
 * logTag.
 */
public class UpdateDialogListener implements ValueEventListener {
    private final HomeActivity activity;
    public UpdateDialogListener(HomeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        activity.updateTitle = snapshot.child("dialog_title").getValue(String.class);
        activity.updateMessage = snapshot.child("message_title").getValue(String.class);
        activity.negativeButtonText = snapshot.child("noButtonText").getValue(String.class);
        activity.positiveButtonText = snapshot.child("yesButtonText").getValue(String.class);

        // getValue gives null for a missing child, so these three values can be null.
        activity.optionalUpdate= snapshot.child("isUpdate").getValue(Boolean.class);
        activity.forceUpdate= snapshot.child("isForceUpdate").getValue(Boolean.class);
        activity.latestVersionCode= snapshot.child("versionCode").getValue(Integer.class);

        activity.checkForUpdate();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        s.a(activity.logTag, "android update dialog db error:" + error);
    }

}
