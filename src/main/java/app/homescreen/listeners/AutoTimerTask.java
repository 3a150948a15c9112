/*
 * Runs each time the activity's timer fires and switches the overlay service on or off from the
 * auto-timer settings in the view model. The work is posted to the UI thread. With the filter off,
 * it starts the service and applies the stored colour when the start-time checks pass. With the
 * filter on, it stops the service at the end time, cancels the timer and stores the switch as off.
 */
package app.homescreen.listeners;

import a.w.s;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.Toast;

import com.ak.lowerscreenbrightness.R;
import com.ak.lowerscreenbrightness.homescreen.HomeActivity;
import com.ak.lowerscreenbrightness.services.DrawOverAppsService;

import java.util.TimerTask;

public class AutoTimerTask extends TimerTask {
    private final HomeActivity activity;
    public AutoTimerTask(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the Timer's own background thread, while toasts, view-model
        // updates and setBrightness are done here on the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing happens while the auto-timer switch is off. filterSwitch picks the
                // branch: start while it is false, stop once it is true.
                if (activity.viewModel.autoTimerSwitch.a()) {
                    if (!activity.viewModel.filterSwitch.a()) {

                        // Starts when startTime equals s.b(), or when s.b(startTime, s.b()) holds
                        // and s.b(endTime, s.b()) does not.
                        if (activity.viewModel.startTime.a().equals(s.b()) || (s.b(activity.viewModel.startTime.a(), s.b())
                                && !s.b(activity.viewModel.endTime.a(), s.b()))) {
                            if (s.a(activity)) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.autotimer_start) + "and will end at " + activity.viewModel.endTime.a(), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(activity, DrawOverAppsService.class);
                                // From Android O (API 26) a started service must be launched with
                                // startForegroundService; older versions use plain startService.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    activity.startForegroundService(intent);
                                } else {
                                    activity.startService(intent);
                                }

                                // The colour is read back from preferences rather than taken from
                                // the activity, so the overlay uses the last stored choice.
                                activity.selectedColor = s.c(activity.getApplicationContext(), activity.getResources().getString(R.string.default_color_pref));
                                // Nothing stored yet: black, as HomeActivity.onCreate falls back to.
                                if (activity.selectedColor.equals(""))
                                    activity.selectedColor = s.a(activity.getApplicationContext(), R.color.black);
                                // The colour is written back, which also stores the black fallback
                                // when nothing was saved.
                                s.a(activity.getApplicationContext(), activity.getResources().getString(R.string.default_color_pref), activity.selectedColor);
                                // filterSwitch is set only after the service is started, so later
                                // ticks take the stop branch instead of starting again.
                                activity.viewModel.filterSwitch.a(true);
                                // The overlay is drawn with the stored colour at the brightness
                                // level held in the view model.
                                activity.setBrightness(Color.parseColor(activity.selectedColor), activity.viewModel.brightnessValue.a());
                            }
                        }
                    } else {
                        // The stop check is an exact string equality with s.b(), unlike the start
                        // check.
                        if (activity.viewModel.endTime.a().equals(s.b())) {
                            if (s.a(activity)) {
                                if (activity.isServiceRunning(DrawOverAppsService.class)) {
                                    activity.stopService(new Intent(activity, DrawOverAppsService.class));
                                }
                                activity.viewModel.filterSwitch.a(false);
                                // A cancelled Timer runs no further tasks and cannot be scheduled
                                // again, so this task stops firing after the filter is turned off
                                // here.
                                activity.timer.cancel();
                                s.a(activity.getApplicationContext(), activity.getResources().getString(R.string.brightnessSwitch_pref), false);
                            }
                        }
                    }
                }
            }
        });
    }
}
