/*
 * Handles changes to the auto-timer switch for a HomeActivity. Each change is passed to s.a with
 * the switch key and may show an interstitial. Turning it on passes the start and end times to
 * s.a. If both are non-empty and s.b accepts them, it schedules an AutoTimerTask every second on
 * the activity's timer field; otherwise it sets the switch back to false. Turning it off cancels
 * that timer.
 */
package com.ak.lowerscreenbrightness.homescreen;

import a.p.q;
import a.w.s;

import android.text.TextUtils;
import android.widget.Toast;

import app.homescreen.listeners.AutoTimerTask;

import com.ak.lowerscreenbrightness.R;

import java.util.Timer;

public class AutoTimerObserver implements q<Boolean> {
    public final HomeActivity activity;

    public AutoTimerObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Boolean on) {
        s.a(activity.getApplicationContext(),
                activity.getResources().getString(R.string.autotimer_switch_pref), on);

        HomeActivity.showInterstitial(activity);
        if (on) {
            s.a(activity.getApplicationContext(), activity.getResources().
                    getString(R.string.startat_pref), activity.viewModel.startTime.a());
            s.a(activity.getApplicationContext(), activity.getResources().
                    getString(R.string.endAt_pref), activity.viewModel.endTime.a());

            if (!TextUtils.isEmpty(activity.viewModel.startTime.a()) &&
                    !TextUtils.isEmpty(activity.viewModel.endTime.a())) {
                if (s.b(activity.viewModel.startTime.a(),
                        activity.viewModel.endTime.a())) {
                    Toast.makeText(activity, "Don't remove app from recent app to use auto timer", Toast.LENGTH_SHORT).show();
                    // A cancelled java.util.Timer can't accept new tasks, so a new one is created
                    // each time the switch turns on. The first run comes after 1000 ms and later
                    // runs follow every 1000 ms.
                    activity.timer = new Timer();
                    activity.timer.schedule(new AutoTimerTask(activity), 1000, 1000);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.timer_calculation_error), Toast.LENGTH_SHORT).show();
                    activity.viewModel.autoTimerSwitch.a(false);
                }
            } else {
                activity.viewModel.autoTimerSwitch.a(false);
            }
        } else {
            // Cancels the timer held in the activity, which stops the repeating AutoTimerTask.
            activity.timer.cancel();
        }
    }
}
