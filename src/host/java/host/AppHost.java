/*
 * Launches the app the way the system would under Robolectric, then prints the home screen's
 * state. It resolves the launcher activity and makes its intent explicit, then loops over the
 * activity starts that the app queues. Each start that names a class is built through the full
 * lifecycle, and the main looper is drained after it. Once nothing more is queued, the last
 * activity built must be HomeActivity; its binding's views and any showing dialog are then read
 * out.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.binding.layout.ActivityHomeBinding;

import com.ak.lowerscreenbrightness.R;
import com.ak.lowerscreenbrightness.homescreen.HomeActivity;

/**
 * The app's host under Robolectric: does the system's part of a launch and no more. It resolves
 * the launcher activity from the manifest's MAIN/LAUNCHER intent, starts it, follows each activity
 * of the app that it starts, and prints what the home screen shows.
 * Run with: mvn -q test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        // Naming the resolved class makes the intent explicit, so the first pass of the loop
        // builds the launcher rather than only printing it.
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // Holds the last activity built; it stays null if no start named a class.
        Activity activity = null;
        while (intent != null) {
            // An implicit request, such as a settings action, has no app class that could be
            // built, so it is only reported.
            if (intent.getComponent() == null) {
                System.out.println("Asked the system for: " + intent.getAction() + " " + intent.getData());
            } else {
                System.out.println("Starting " + intent.getComponent().getClassName());
                // setup() runs create, start, resume and visible; asSubclass throws if the named
                // class is not an Activity.
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                // Draining posted main-thread work lets starts made from posted code be queued
                // before the next poll.
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Each poll removes one queued intent and returns null once none are left, which ends
            // the loop. For example, splash starts home and then nothing more.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Also true when activity is null.
        if (!(activity instanceof HomeActivity)) {
            System.out.println("The home screen did not open.");
            return;
        }
        ActivityHomeBinding binding = (ActivityHomeBinding) ((HomeActivity) activity).binding;
        System.out.println("Home screen:");
        System.out.println("  level: " + binding.titleText.getText() + " (slider " + binding.seekBar.getProgress() + ")");
        System.out.println("  " + binding.subtitleText.getText());
        System.out.println("  filter switch: " + (binding.filterSwitch.isChecked() ? "on" : "off")
                + ", auto timer switch: " + (binding.autoTimerSwitch.isChecked() ? "on" : "off"));
        System.out.println("  auto timer: from " + binding.startTimeButton.getText() + " to " + binding.endTimeButton.getText());
        // The order matches the binding's levelIcons and colorTicks arrays: levels 50, 60, 40, 80,
        // 90, 30 and the ticks custom through purple.
        String[] levels = {"50%", "60%", "40%", "80%", "90%", "30%"};
        String[] colours = {"custom", "green", "blue", "yellow", "orange", "purple"};
        StringBuilder icons = new StringBuilder("  level icons:");
        StringBuilder ticks = new StringBuilder("  colour ticks shown:");
        for (int n = 0; n < 6; n++) {
            // Any drawable not created from ic_blue is reported as grey.
            boolean blue = shadowOf(binding.levelIcons[n].getDrawable()).getCreatedFromResId() == R.drawable.ic_blue;
            icons.append(' ').append(levels[n]).append(blue ? "=blue" : "=grey");
            if (binding.colorTicks[n].getVisibility() == View.VISIBLE) ticks.append(' ').append(colours[n]);
        }
        System.out.println(icons);
        System.out.println(ticks);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it must also be showing.
        if (dialog != null && dialog.isShowing()) {
            List<String> texts = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), texts);
            System.out.println("  open dialog: " + String.join(" | ", texts));
        }
    }

    /**
     * Walks depth-first in child order and keeps text only from TextViews with non-empty text
     * whose whole ancestor chain is visible.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
