package app.homescreen.listeners;

import a.w.s;

import android.view.View;

import com.ak.lowerscreenbrightness.R;
import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.binding.levels.BrightnessLevels;

public class AdConfigListener implements ValueEventListener {
    private final HomeActivity activity;

    public AdConfigListener(HomeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The flag is written to preferences before the view changes, so the stored value follows
        // each database update. An absent flag counts as false.
        BrightnessLevels.adsEnabled = Boolean.TRUE.equals(snapshot.child("adShow").getValue(Boolean.class));
        s.a(activity.getApplicationContext(), activity.getResources().getString(R.string.isAdShow_pref), BrightnessLevels.adsEnabled);
        // The ad view is only ever hidden here. Nothing in this listener makes it visible again.
        if (!BrightnessLevels.adsEnabled)
            activity.binding.adView.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        s.a(activity.logTag, "control function db error:" + error);
    }
}
