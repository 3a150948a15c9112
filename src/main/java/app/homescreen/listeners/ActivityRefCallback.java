package app.homescreen.listeners;

import a.w.s;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.ak.lowerscreenbrightness.R;
import com.ak.lowerscreenbrightness.homescreen.HomeActivity;

/**
 * The colour picker's OK callback: the picked colour becomes the filter's colour, is stored, marks
 * the custom tick, and is drawn at the current level when the filter is on.
 */
public class ActivityRefCallback implements b.d.a.k.a_2 {
    private final HomeActivity activity;

    public ActivityRefCallback(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        activity.selectedColor = s.a(selectedColor, false);
        s.a(activity.getApplicationContext(), activity.getResources().
                getString(R.string.default_color_pref), activity.selectedColor);
        activity.viewModel.hideColorTicks();
        activity.viewModel.customTickVisibility.a(View.VISIBLE);
        if (activity.viewModel.filterSwitch.a()) {
            activity.setBrightness(Color.parseColor(activity.selectedColor), activity.viewModel.brightnessValue.a());
        }
    }
}
