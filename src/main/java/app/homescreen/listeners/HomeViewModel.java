package app.homescreen.listeners;

import a.p.a_2;
import a.p.p;
import a.w.s;

import android.app.Application;

import com.ak.lowerscreenbrightness.R;

/**
 * Home screen state. Every field is created in the constructor before either helper method fills
 * any of them.
 */
public class HomeViewModel extends a_2 {
    public final Application app;
    public p<Boolean> timerRunning;
    public p<Void> loadEvent;
    public p<String> versionText, titleText, timeText, statusText;
    public p<Integer> brightnessValue, overlayAlpha, overlayLevel, greyIcon1, greyIcon2, greyIcon3, greyIcon4, greyIcon5, greyIcon6;
    public p<Boolean> autoTimerSwitch;
    public p<Void> startEvent, stopEvent;
    public p<String> startTime, endTime;

    public p<Void> eventA, eventB, eventC, eventD, eventE, eventF, eventG;

    public p<Integer> levelA, levelB, levelC, levelD, levelE, levelF;

    public HomeViewModel(Application application) {
        super(application);
        app = application;

        timerRunning = new p<>();
        // timerRunning always starts false when a new instance is built.
        timerRunning.a(false);

        loadEvent = new p<>();

        versionText = new p<>();
        titleText = new p<>();

        brightnessValue = new p<>();
        // The value loaded here is replaced with 0 further down in the constructor, so the screen
        // starts at 0.
        brightnessValue.a(s.b(app, app.getResources().getString(R.string.brightnessseekbarvalue_pref)));

        timeText = new p<>();
        overlayAlpha = new p<>();
        statusText = new p<>();
        overlayLevel = new p<>();

        greyIcon1 = new p<>();
        greyIcon2 = new p<>();
        greyIcon3 = new p<>();
        greyIcon4 = new p<>();
        greyIcon5 = new p<>();
        greyIcon6 = new p<>();
        autoTimerSwitch = new p<>();
        autoTimerSwitch.a(s.a(app, app.getResources().getString(R.string.autotimer_switch_pref)));

        startEvent = new p<>();
        stopEvent = new p<>();
        startTime = new p<>();
        endTime = new p<>();

        eventA = new p<>();
        levelA = new p<>();
        eventB = new p<>();
        levelB = new p<>();
        eventC = new p<>();
        levelC = new p<>();
        eventD = new p<>();
        levelD = new p<>();
        eventE = new p<>();
        levelE = new p<>();
        eventF = new p<>();
        levelF = new p<>();
        eventG = new p<>();


        // Must run after levelA to levelF are created, or the calls inside would hit null fields.
        applyDefaultLevels();

        versionText.a("Version 1.0(1)");
        brightnessValue.a(0);
        overlayAlpha.a(0);
        overlayLevel.a(0);

        // Must run after greyIcon1 to greyIcon6 are created.
        applyDefaultIcons();
    }

    public void applyDefaultIcons() {
        greyIcon1.a(R.drawable.ic_grey);
        greyIcon2.a(R.drawable.ic_grey);
        greyIcon3.a(R.drawable.ic_grey);
        greyIcon4.a(R.drawable.ic_grey);
        greyIcon5.a(R.drawable.ic_grey);
        greyIcon6.a(R.drawable.ic_grey);
    }

    /**
     * Sets all six levels back to 4. It is public, so it can also reset them after construction.
     */
    public void applyDefaultLevels() {
        levelA.a(4);
        levelB.a(4);
        levelC.a(4);
        levelD.a(4);
        levelE.a(4);
        levelF.a(4);
    }
}
