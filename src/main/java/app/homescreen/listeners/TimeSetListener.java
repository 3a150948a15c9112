package app.homescreen.listeners;

import a.w.s;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.Toast;

import com.ak.lowerscreenbrightness.R;
import com.ak.lowerscreenbrightness.homescreen.HomeActivity;

/**
 * Takes a time from the picker and formats it as a 12-hour "hh:mmAM" string. It checks that the
 * new time keeps the start before the end using s.b, then stores it in startTime or endTime. If
 * the check fails, the auto-timer switch is turned off and the old value stays. Both times are
 * then saved with s.a.
 */
public class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private final HomeActivity activity;
    private final String timeMode;

    public TimeSetListener(HomeActivity activity,String timeMode) {
        this.activity = activity;
        this.timeMode=timeMode;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // AM or PM is chosen before the hour is changed, so 12 stays PM and 0 stays AM.
        String amPm = (hourOfDay < 12) ? "AM" : "PM";
        String sminute, shour;
        // convert to 12-hour clock
        if (hourOfDay > 12) {
            hourOfDay -= 12;
        } else if (hourOfDay == 0) {
            hourOfDay += 12;
        }

        shour = String.format("%02d", hourOfDay);
        sminute = String.format("%02d", minute);
        activity.pickedTime = shour + ":" + sminute + amPm;


        // Any timeMode other than "start" is handled as the end time.
        if (timeMode.equals("start")) {
            if (!s.b(activity.pickedTime, activity.viewModel.endTime.a())) {
                activity.viewModel.autoTimerSwitch.a(false);
                Toast.makeText(activity, activity.getResources().getString(R.string.timer_calculation_error), Toast.LENGTH_SHORT).show();
            } else {
                activity.viewModel.startTime.a(activity.pickedTime);
            }

        } else {
            // The earlier time is passed first in both branches: here the stored start, then the
            // new end.
            if (!s.b(activity.viewModel.startTime.a(), activity.pickedTime)) {
                activity.viewModel.autoTimerSwitch.a(false);
                Toast.makeText(activity, activity.getResources().getString(R.string.timer_calculation_error), Toast.LENGTH_SHORT).show();
            } else {
                activity.viewModel.endTime.a(activity.pickedTime);
            }
        }

        // Both keys are written on every pick, failed ones included, using the values the view
        // model holds now.
        s.a(activity.getApplicationContext(), activity.getResources().getString(R.string.startat_pref), activity.viewModel.startTime.a());
        s.a(activity.getApplicationContext(), activity.getResources().getString(R.string.endAt_pref), activity.viewModel.endTime.a());

    }
}
