/*
 * Handles clicks on the home screen's views, with one listener per view told apart by clickId. On
 * each click it casts the presenter to ActivityHomeBinding, reads that binding's current viewModel
 * and dispatches on clickId. Menu, custom colour and start or end time clicks touch an event
 * field, ids 2 to 7 pick a brightness preset from BrightnessLevels, ids 9 to 13 toggle colour
 * ticks, and 16 opens an Instagram profile. Every handled id does nothing while viewModel is null,
 * and ids outside 1 to 16 do nothing.
 */
package app.binding.click;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.binding.layout.ActivityHomeBaseBinding;
import app.binding.layout.ActivityHomeBinding;
import app.binding.levels.BrightnessLevels;
import app.homescreen.listeners.HomeViewModel;

import com.ak.lowerscreenbrightness.R;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Must be an ActivityHomeBinding at click time; any other ClickHandler fails the cast in
     * onClick with a ClassCastException.
     */
    public final ClickHandler presenter;
    /**
     * Picks the switch branch and is fixed at construction, so each listener instance serves
     * exactly one id.
     */
    public final int clickId;

    public HomeClickListener(ClickHandler presenter, int clickId) {
        this.presenter = presenter;
        this.clickId = clickId;
    }

    @Override
    public void onClick(View view) {
        // A null presenter passes the cast, and the check below then throws a NullPointerException
        // through throw null.
        ActivityHomeBaseBinding binding = (ActivityHomeBinding) presenter;
        if (binding == null) {
            throw null;
        }
        // Boxed once and shared by cases 2 to 7, which all mark the picked level with the same
        // drawable.
        Integer selectedIcon = R.drawable.ic_blue;
        // Read on every click rather than cached, so a view model set on the binding after this
        // listener was made is still used.
        HomeViewModel viewModel = binding.viewModel;
        switch (clickId) {
            // Cases 1, 8, 14 and 15 only pass null to one event field and change no other state.
            case 1:
                if (viewModel != null) {
                    viewModel.menuClickEvent.a(null);
                }
                break;
            // Cases 2 to 7 share one shape: resetLevelIcons runs first, then the chosen icon and
            // brightnessValue are set, so the chosen icon is written after the reset. Cases 2, 4
            // and 6 also pass null to levelSelectEvent; cases 3, 5 and 7 don't.
            case 2:
                if (viewModel != null) {
                    viewModel.resetLevelIcons();
                    viewModel.levelSelectEvent.a(null);
                    viewModel.defaultLevelIcon.a(selectedIcon);
                    viewModel.brightnessValue.a(BrightnessLevels.defaultLevel);
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.resetLevelIcons();
                    viewModel.highLevelIcon.a(selectedIcon);
                    viewModel.brightnessValue.a(BrightnessLevels.highLevel);
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.resetLevelIcons();
                    viewModel.levelSelectEvent.a(null);
                    viewModel.lowLevelIcon.a(selectedIcon);
                    // Example: clickId 4 sets lowLevelIcon to ic_blue and brightnessValue to
                    // BrightnessLevels.lowLevel, which is 40 unless it has been changed, since the
                    // static is read at click time.
                    viewModel.brightnessValue.a(BrightnessLevels.lowLevel);
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.resetLevelIcons();
                    viewModel.brighterLevelIcon.a(selectedIcon);
                    viewModel.brightnessValue.a(BrightnessLevels.brighterLevel);
                }
                break;
            case 6:
                if (viewModel != null) {
                    viewModel.resetLevelIcons();
                    viewModel.levelSelectEvent.a(null);
                    viewModel.maxLevelIcon.a(selectedIcon);
                    viewModel.brightnessValue.a(BrightnessLevels.maxLevel);
                }
                break;
            case 7:
                if (viewModel != null) {
                    viewModel.resetLevelIcons();
                    viewModel.minLevelIcon.a(selectedIcon);
                    viewModel.brightnessValue.a(BrightnessLevels.minLevel);
                }
                break;
            case 8:
                if (viewModel != null) {
                    viewModel.customColorEvent.a(null);
                }
                break;
            // Cases 9 to 13 toggle a colour tick: a visible one is hidden, otherwise all ticks are hidden and this one is shown.
            case 9:
                if (viewModel != null) {
                    // Hiding uses INVISIBLE, which keeps the tick's space in the layout. The colour
                    // event fires in both branches.
                    if (viewModel.greenTickVisibility.a().intValue() == View.VISIBLE) {
                        viewModel.greenTickVisibility.a(View.INVISIBLE);
                    } else {
                        viewModel.hideColorTicks();
                        viewModel.greenTickVisibility.a(View.VISIBLE);
                    }
                    viewModel.greenColorEvent.a(null);
                }
                break;
            case 10:
                if (viewModel != null) {
                    // Example: with green shown, tapping blue runs hideColorTicks and then shows
                    // blue; tapping blue again sets it INVISIBLE, and blueColorEvent fires both
                    // times.
                    if (viewModel.blueTickVisibility.a().intValue() == View.VISIBLE) {
                        viewModel.blueTickVisibility.a(View.INVISIBLE);
                    } else {
                        viewModel.hideColorTicks();
                        viewModel.blueTickVisibility.a(View.VISIBLE);
                    }
                    viewModel.blueColorEvent.a(null);
                }
                break;
            case 11:
                if (viewModel != null) {
                    if (viewModel.yellowTickVisibility.a().intValue() == View.VISIBLE) {
                        viewModel.yellowTickVisibility.a(View.INVISIBLE);
                    } else {
                        viewModel.hideColorTicks();
                        viewModel.yellowTickVisibility.a(View.VISIBLE);
                    }
                    viewModel.yellowColorEvent.a(null);
                }
                break;
            case 12:
                if (viewModel != null) {
                    if (viewModel.orangeTickVisibility.a().intValue() == View.VISIBLE) {
                        viewModel.orangeTickVisibility.a(View.INVISIBLE);
                    } else {
                        viewModel.hideColorTicks();
                        viewModel.orangeTickVisibility.a(View.VISIBLE);
                    }
                    viewModel.orangeColorEvent.a(null);
                }
                break;
            case 13:
                if (viewModel != null) {
                    if (viewModel.purpleTickVisibility.a().intValue() == View.VISIBLE) {
                        viewModel.purpleTickVisibility.a(View.INVISIBLE);
                    } else {
                        viewModel.hideColorTicks();
                        viewModel.purpleTickVisibility.a(View.VISIBLE);
                    }
                    viewModel.purpleColorEvent.a(null);
                }
                break;
            case 14:
                if (viewModel != null) {
                    viewModel.startTimeClickEvent.a(null);
                }
                break;
            case 15:
                if (viewModel != null) {
                    viewModel.endTimeClickEvent.a(null);
                }
                break;
            case 16:
                // Opens the profile in the Instagram app when it is installed, otherwise in the browser.
                if (viewModel != null) {
                    Application application = viewModel.app;
                    Uri uri = Uri.parse("https://www.instagram.com/sample_profile/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, and that is how appInstalled becomes false.
                    PackageManager packageManager = application.getPackageManager();
                    boolean appInstalled = true;
                    try {
                        packageManager.getPackageInfo("com.instagram.android", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        appInstalled = false;
                    }
                    if (appInstalled) {
                        // Pins the intent to that app; otherwise any activity that handles the URL
                        // may take it.
                        intent.setPackage("com.instagram.android");
                    }
                    try {
                        // The flag is needed because startActivity is called on the Application
                        // context, not on an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        application.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Runs if the pinned app can't take the intent. This second startActivity
                        // has no catch, so on a device with no handler at all, the
                        // ActivityNotFoundException escapes onClick.
                        application.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.instagram.com/sample_profile/")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Declares no methods; onClick only uses an implementation through the cast to
     * ActivityHomeBinding.
     */
    public interface ClickHandler {
    }

}
