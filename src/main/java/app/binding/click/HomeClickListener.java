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

/**
 * One instance per clickable view. clickId picks the action from 1 to 16; any other id does
 * nothing.
 */
public final class HomeClickListener implements View.OnClickListener {

    public final ClickHandler presenter;
    public final int clickId;

    public HomeClickListener(ClickHandler presenter, int clickId) {
        this.presenter = presenter;
        this.clickId = clickId;
    }

    @Override
    public void onClick(View view) {
        // The presenter must be an ActivityHomeBinding, or this cast throws ClassCastException. A
        // null presenter reaches the throw below as NullPointerException.
        ActivityHomeBaseBinding binding = (ActivityHomeBinding) presenter;
        if (binding == null) {
            throw null;
        }
        // This icon is written to the chosen level's icon field.
        Integer selectedIcon = R.drawable.ic_blue;
        HomeViewModel viewModel = binding.viewModel;
        // Every case does nothing when no view model is set.
        switch (clickId) {
            case 1:
                if (viewModel != null) {
                    viewModel.loadEvent.a((Void) null);
                }
                break;
            case 2:
                if (viewModel != null) {
                    // The reset runs before the chosen icon is written, so that write comes last.
                    // Cases 2, 4 and 6 also fire eventG; cases 3, 5 and 7 do not.
                    viewModel.applyDefaultIcons();
                    viewModel.eventG.a((Void) null);
                    viewModel.greyIcon1.a(selectedIcon);
                    // Passes the static value current at click time, so edits to BrightnessLevels
                    // take effect on the next click.
                    viewModel.brightnessValue.a(BrightnessLevels.defaultLevel);
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.applyDefaultIcons();
                    viewModel.greyIcon2.a(selectedIcon);
                    viewModel.brightnessValue.a(BrightnessLevels.highLevel);
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.applyDefaultIcons();
                    viewModel.eventG.a((Void) null);
                    viewModel.greyIcon3.a(selectedIcon);
                    viewModel.brightnessValue.a(BrightnessLevels.lowLevel);
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.applyDefaultIcons();
                    viewModel.greyIcon4.a(selectedIcon);
                    viewModel.brightnessValue.a(BrightnessLevels.brighterLevel);
                }
                break;
            case 6:
                if (viewModel != null) {
                    viewModel.applyDefaultIcons();
                    viewModel.eventG.a((Void) null);
                    viewModel.greyIcon5.a(selectedIcon);
                    viewModel.brightnessValue.a(BrightnessLevels.maxLevel);
                }
                break;
            case 7:
                if (viewModel != null) {
                    viewModel.applyDefaultIcons();
                    viewModel.greyIcon6.a(selectedIcon);
                    viewModel.brightnessValue.a(BrightnessLevels.minLevel);
                }
                break;
            case 8:
                if (viewModel != null) {
                    viewModel.eventA.a((Void) null);
                }
                break;
            // Cases 9 to 13 toggle a panel: a visible one is hidden, otherwise all panels are hidden and this one is shown.
            case 9:
                if (viewModel != null) {
                    // 0 is View.VISIBLE. Hiding uses INVISIBLE, which keeps the panel's space in
                    // the layout. The toggle event fires in both branches.
                    if (viewModel.levelB.a().intValue() == 0) {
                        viewModel.levelB.a(View.INVISIBLE);
                    } else {
                        viewModel.applyDefaultLevels();
                        viewModel.levelB.a(View.VISIBLE);
                    }
                    viewModel.eventB.a((Void) null);
                }
                break;
            case 10:
                if (viewModel != null) {
                    if (viewModel.levelC.a().intValue() == 0) {
                        viewModel.levelC.a(View.INVISIBLE);
                    } else {
                        viewModel.applyDefaultLevels();
                        viewModel.levelC.a(View.VISIBLE);
                    }
                    viewModel.eventC.a((Void) null);
                }
                break;
            case 11:
                if (viewModel != null) {
                    if (viewModel.levelD.a().intValue() == 0) {
                        viewModel.levelD.a(View.INVISIBLE);
                    } else {
                        viewModel.applyDefaultLevels();
                        viewModel.levelD.a(View.VISIBLE);
                    }
                    viewModel.eventD.a((Void) null);
                }
                break;
            case 12:
                if (viewModel != null) {
                    if (viewModel.levelE.a().intValue() == 0) {
                        viewModel.levelE.a(View.INVISIBLE);
                    } else {
                        viewModel.applyDefaultLevels();
                        viewModel.levelE.a(View.VISIBLE);
                    }
                    viewModel.eventE.a((Void) null);
                }
                break;
            case 13:
                if (viewModel != null) {
                    if (viewModel.levelF.a().intValue() == 0) {
                        viewModel.levelF.a(View.INVISIBLE);
                    } else {
                        viewModel.applyDefaultLevels();
                        viewModel.levelF.a(View.VISIBLE);
                    }
                    viewModel.eventF.a((Void) null);
                }
                break;
            case 14:
                if (viewModel != null) {
                    viewModel.startEvent.a((Void) null);
                }
                break;
            case 15:
                if (viewModel != null) {
                    viewModel.stopEvent.a((Void) null);
                }
                break;
            case 16:
                // Opens the profile in the Instagram app when it is installed, otherwise in the browser.
                if (viewModel != null) {
                    Application application = viewModel.app;
                    Uri uri = Uri.parse("https://www.instagram.com/sample_profile/");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    PackageManager packageManager = application.getPackageManager();
                    // getPackageInfo throws NameNotFoundException when the package is absent. The
                    // intent then stays unpinned, so any handler may open the link.
                    boolean appInstalled = true;
                    try {
                        packageManager.getPackageInfo("com.instagram.android", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        appInstalled = false;
                    }
                    if (appInstalled) {
                        intent.setPackage("com.instagram.android");
                    }
                    try {
                        // Application is not an Activity context, so starting an activity from it
                        // needs FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        application.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // If the pinned app cannot take the intent, this retries with a fresh
                        // unpinned intent. An exception from this retry is not caught here.
                        application.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://www.instagram.com/sample_profile/")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Declares nothing, so any class can implement it, yet onClick accepts only an
     * ActivityHomeBinding.
     */
    public interface ClickHandler {
    }

}
