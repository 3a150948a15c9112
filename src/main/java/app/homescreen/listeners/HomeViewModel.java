/*
 * Holds the home screen's state in p holders: the filter and auto-timer switches, texts,
 * brightness and overlay numbers, drawable ids for six level icons, start and end time strings,
 * visibilities for six colour ticks, and p<Void> fields named as events. The constructor creates
 * every holder before setting any defaults, because hideColorTicks and resetLevelIcons write to
 * fields that must already exist. The two switches and brightnessValue are first read with s.a and
 * s.b, using keys from the app's string resources.
 */
package app.homescreen.listeners;

import a.p.a_2;
import a.p.p;
import a.w.s;

import android.app.Application;
import android.view.View;

import com.ak.lowerscreenbrightness.R;

public class HomeViewModel extends a_2 {
    /**
     * The Application is kept so the constructor can reach resources and the pref key strings.
     */
    public final Application app;
    /**
     * Other classes read filterSwitch to tell whether the overlay is on, for example AutoTimerTask
     * when it picks between starting and stopping.
     */
    public p<Boolean> filterSwitch;
    public p<Void> menuClickEvent;
    public p<String> versionText, titleText, timeText, statusText;
    /**
     * The six level icon holders store drawable resource ids, not colours.
     */
    public p<Integer> brightnessValue, overlayAlpha, overlayLevel, defaultLevelIcon, highLevelIcon,
            lowLevelIcon, brighterLevelIcon, maxLevelIcon, minLevelIcon;
    public p<Boolean> autoTimerSwitch;
    public p<Void> startTimeClickEvent, endTimeClickEvent;
    public p<String> startTime, endTime;

    public p<Void> customColorEvent, greenColorEvent, blueColorEvent, yellowColorEvent, orangeColorEvent,
            purpleColorEvent, levelSelectEvent;

    /**
     * The tick holders store View visibility constants, View.INVISIBLE or View.VISIBLE.
     */
    public p<Integer> customTickVisibility, greenTickVisibility, blueTickVisibility, yellowTickVisibility,
            orangeTickVisibility, purpleTickVisibility;

    public HomeViewModel(Application application) {
        super(application);
        app = application;

        filterSwitch = new p<>();
        // filterSwitch always starts false when a new instance is built.
        filterSwitch.a(false);

        menuClickEvent = new p<>();

        versionText = new p<>();
        titleText = new p<>();

        brightnessValue = new p<>();
        // This loaded value does not last, because brightnessValue is set to 0 later in this
        // constructor.
        brightnessValue.a(s.b(app, app.getResources().getString(R.string.brightnessseekbarvalue_pref)));

        timeText = new p<>();
        overlayAlpha = new p<>();
        statusText = new p<>();
        overlayLevel = new p<>();

        defaultLevelIcon = new p<>();
        highLevelIcon = new p<>();
        lowLevelIcon = new p<>();
        brighterLevelIcon = new p<>();
        maxLevelIcon = new p<>();
        minLevelIcon = new p<>();
        autoTimerSwitch = new p<>();
        // The auto-timer switch takes its starting value from s.a with the autotimer_switch_pref
        // key.
        autoTimerSwitch.a(s.a(app, app.getResources().getString(R.string.autotimer_switch_pref)));

        startTimeClickEvent = new p<>();
        endTimeClickEvent = new p<>();
        // startTime and endTime get no value in this constructor. TimeSetListener fills them with
        // strings such as "09:05PM".
        startTime = new p<>();
        endTime = new p<>();

        customColorEvent = new p<>();
        customTickVisibility = new p<>();
        greenColorEvent = new p<>();
        greenTickVisibility = new p<>();
        blueColorEvent = new p<>();
        blueTickVisibility = new p<>();
        yellowColorEvent = new p<>();
        yellowTickVisibility = new p<>();
        orangeColorEvent = new p<>();
        orangeTickVisibility = new p<>();
        purpleColorEvent = new p<>();
        purpleTickVisibility = new p<>();
        levelSelectEvent = new p<>();


        // Must run after the six tick fields are created, or the calls inside would hit null fields.
        hideColorTicks();

        // The version text is a fixed literal and is not read from the package.
        versionText.a("Version 1.0(1)");
        // brightnessValue holds 0 when the constructor returns, whatever was loaded earlier.
        brightnessValue.a(0);
        overlayAlpha.a(0);
        overlayLevel.a(0);

        // Must run after the six level icon fields are created.
        resetLevelIcons();
    }

    /**
     * Sets all six level icons back to the grey drawable. It is public, so callers can clear every
     * icon before marking a chosen level.
     */
    public void resetLevelIcons() {
        defaultLevelIcon.a(R.drawable.ic_grey);
        highLevelIcon.a(R.drawable.ic_grey);
        lowLevelIcon.a(R.drawable.ic_grey);
        brighterLevelIcon.a(R.drawable.ic_grey);
        maxLevelIcon.a(R.drawable.ic_grey);
        minLevelIcon.a(R.drawable.ic_grey);
    }

    /**
     * Hides all six colour ticks (View.INVISIBLE). It is public, so it can also reset them after
     * construction.
     */
    public void hideColorTicks() {
        customTickVisibility.a(View.INVISIBLE);
        greenTickVisibility.a(View.INVISIBLE);
        blueTickVisibility.a(View.INVISIBLE);
        yellowTickVisibility.a(View.INVISIBLE);
        orangeTickVisibility.a(View.INVISIBLE);
        purpleTickVisibility.a(View.INVISIBLE);
    }
}
