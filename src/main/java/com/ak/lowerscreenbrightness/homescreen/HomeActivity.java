/*
 * Runs the home screen of a screen-dimming overlay. onCreate connects the HomeViewModel's events
 * to handlers, restores saved state, then starts ads, OneSignal, a rating dialog and three
 * Firebase reads. Brightness and colour changes all end in setBrightness, which writes a colour
 * and an alpha into DrawOverAppsService's static fields and starts that service. The filter switch
 * starts or stops the same service. selectedColor is shared by the colour handlers, setBrightness
 * and the colour picker, and each of them passes it to Color.parseColor. The update fields are
 * read by checkForUpdate on every onResume.
 */
package com.ak.lowerscreenbrightness.homescreen;

import a.l.f_2;
import a.p.a0;
import a.p.c0;
import a.p.d0;
import a.p.l;
import a.p.q;
import a.p.x;
import a.p.y;
import a.p.z;
import a.t.d_2;
import a.w.s;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.levels.BrightnessLevels;
import app.binding.layout.ActivityHomeBaseBinding;
import app.binding.layout.CustomAdDialogBaseBinding;
import app.binding.layout.UpdateDialogBaseBinding;
import app.homescreen.listeners.AdConfigListener;
import app.homescreen.listeners.AdEventListener;
import app.homescreen.listeners.ActivityRefCallback;
import app.homescreen.listeners.ActivityRefListener;
import app.screen.brightness.homescreen.BannerAdListener;
import app.homescreen.listeners.CloseListener;
import app.homescreen.listeners.CustomAdListener;
import app.homescreen.listeners.DismissListener;
import app.homescreen.listeners.HomeViewModel;
import app.homescreen.listeners.IgnoreClickListener;
import app.homescreen.listeners.OpenUrlClickListener;
import app.homescreen.listeners.RateAppClickListener;
import app.homescreen.listeners.RateAppStoreListener;
import app.screen.brightness.homescreen.StoreRatingListener;
import app.homescreen.listeners.TimeSetListener;
import app.homescreen.listeners.UpdateDialogListener;
import app.homescreen.listeners.ValueListener;
import b.d.a.k.c_2;

import com.ak.lowerscreenbrightness.R;
import com.ak.lowerscreenbrightness.services.DrawOverAppsService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OneSignal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

/**
 * Acts as its own navigation-drawer item listener, which onCreate registers last, after the
 * binding and view model are ready.
 */
public class HomeActivity extends a.b.k.k implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Null unless onCreate runs with ads enabled; showInterstitial tests for null and for a loaded
     * ad before using it.
     */
    public InterstitialAd interstitialAd;
    public HomeViewModel viewModel;
    public ActivityHomeBaseBinding binding;

    /**
     * Set by the first back press made while no drawer is open; a Handler clears it 2000 ms later,
     * so only a second press inside that window reaches the exit branch.
     */
    public boolean backPressedOnce = false;
    public String pickedTime = "";
    public String logTag = "home";

    /**
     * Holds a colour string that callers pass straight to Color.parseColor; onCreate replaces an
     * empty restored value with black.
     */
    public String selectedColor = "";

    /**
     * AutoTimerObserver replaces this with a new Timer when the auto timer is switched on, and
     * cancels it when the timer is switched off.
     */
    public Timer timer = new Timer();

    /**
     * The update dialog's title, message and button texts, as UpdateDialogListener reads them.
     */
    public String updateTitle = "", updateMessage = "", negativeButtonText = "", positiveButtonText = "";
    /**
     * Boxed and compared with Boolean.TRUE.equals in checkForUpdate, so null behaves like false;
     * forceUpdate is checked first and wins when both are true.
     */
    public Boolean optionalUpdate = false, forceUpdate = false;

    /**
     * Boxed so it may be null, which checkForUpdate treats as no update; with the default of 1, a
     * dialog appears only if the installed version code is below 1.
     */
    public Integer latestVersionCode = 1;
    /**
     * Overwritten with the package's versionCode on each checkForUpdate; it keeps its last value
     * if the package lookup fails.
     */
    public int currentVersionCode = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = f_2.a(this, R.layout.activity_home);
        // Ask permission to draw on another app
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Settings.canDrawOverlays exists only from API 23, so older devices skip the check;
            // if permission is already granted, nothing is launched and onCreate continues.
            if (!Settings.canDrawOverlays(this)) {
                Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" +
                        getApplicationContext().getPackageName()));
                startActivityForResult(myIntent, 100);
            }
        }

        // Stores screen height plus two navigation-bar heights in BrightnessLevels.overlayHeight. Example:
        // 1920 px plus 2 × 126 px gives 2172.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int resourceIdNavigationBar = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int navBarHeight = 0;
        // getIdentifier returns 0 when the dimension doesn't exist, which leaves navBarHeight at 0
        // so only the screen height counts.
        if (resourceIdNavigationBar > 0) {
            navBarHeight = getResources().getDimensionPixelSize(resourceIdNavigationBar);
        }
        int totalHeight = screenHeight + navBarHeight + navBarHeight;
        BrightnessLevels.overlayHeight = totalHeight;

        // Obtain the view model from this activity's view model store
        Application application = getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
        }
        // y.b is built from the application the first time and reused as the factory on every
        // later call.
        if (y.b == null) {
            y.b = new y(application);
        }
        z factory = y.b;
        d0 viewModelStore = getViewModelStore();
        String canonicalName = HomeViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String viewModelKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // Looks for an instance already held in this activity's ViewModelStore under that key, so
        // after a configuration change the same view model is reused.
        x storedViewModel = viewModelStore.a.get(viewModelKey);
        if (HomeViewModel.class.isInstance(storedViewModel)) {
            // On reuse, a factory of type c0 is handed the existing instance; other factory types
            // get nothing.
            if (factory instanceof c0) {
                ((c0) factory).a(storedViewModel);
            }
        } else {
            // Otherwise a new instance is made, through the keyed a0 path when the factory
            // supports it. Putting it in the store returns any instance it displaced, and that
            // instance's b() is called.
            storedViewModel = factory instanceof a0 ? ((a0) factory).a(viewModelKey, HomeViewModel.class)
                    : factory.a(HomeViewModel.class);
            x previousViewModel = viewModelStore.a.put(viewModelKey, storedViewModel);
            if (previousViewModel != null) {
                previousViewModel.b();
            }
        }
        viewModel = (HomeViewModel) storedViewModel;
        // Gives the layout's bindings the same view model instance that the observers below use.
        binding.setViewModel(viewModel);

        // Opens the drawer at Gravity.START, the side that closeDrawer and onBackPressed close.
        viewModel.menuClickEvent.a(this, new q<Void>() {
            @Override
            public void c(Void aVoid) {
                DrawerLayout drawerLayout = binding.drawerLayout;
                View drawer = drawerLayout.b(Gravity.START);
                if (drawer == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity "
                            + DrawerLayout.c(Gravity.START));
                }
                drawerLayout.b(drawer, true);
            }
        });

        // Runs for each new level: it applies the level to the overlay when the filter is on,
        // commits it, shows it as the title, and resets the preset icons for levels that aren't
        // presets.
        viewModel.brightnessValue.a(this, new q<Integer>() {
            @Override
            public void c(final Integer level) {
                // Raises a level of 9 or lower to 10 in the view model; the lines below still use
                // the level argument this call received.
                if (viewModel.brightnessValue.a() <= 9)
                    viewModel.brightnessValue.a(10);

                // The colour and level are sent to the overlay only while the filter switch is on;
                // otherwise the level is just saved and shown.
                if (viewModel.filterSwitch.a()) {
                    setBrightness(Color.parseColor(selectedColor), level);
                    s.a(getApplicationContext(),
                            getResources().getString(R.string.default_color_pref), selectedColor);
                }
                Context applicationContext = getApplicationContext();
                String seekBarKey = getResources().getString(R.string.brightnessseekbarvalue_pref);
                // Gets SharedPreferences from d_2.a, keeps it and its editor in s's static fields,
                // and commits the level synchronously.
                s.b_4 = (s.a_4 = d_2.a(applicationContext)).edit();
                s.b_4.putInt(seekBarKey, level);
                s.b_4.commit();

                // Example: level 40 sets the title to "40%".
                viewModel.titleText.a(level + "%");

                // Any level that isn't one of the six BrightnessLevels presets calls
                // resetLevelIcons; landing exactly on a preset leaves the icons as they are.
                if (!(viewModel.brightnessValue.a() == BrightnessLevels.defaultLevel ||
                        viewModel.brightnessValue.a() == BrightnessLevels.highLevel
                        || viewModel.brightnessValue.a() == BrightnessLevels.lowLevel ||
                        viewModel.brightnessValue.a() == BrightnessLevels.brighterLevel
                        || viewModel.brightnessValue.a() == BrightnessLevels.maxLevel ||
                        viewModel.brightnessValue.a() == BrightnessLevels.minLevel))
                    viewModel.resetLevelIcons();
            }
        });

        // This observer and the next only format their value with a percent sign into another text
        // field of the view model.
        viewModel.overlayAlpha.a(this, new q<Integer>() {
            @Override
            public void c(Integer value) {
                viewModel.timeText.a(value + "%");
            }
        });

        viewModel.overlayLevel.a(this, new q<Integer>() {
            @Override
            public void c(Integer value) {
                viewModel.statusText.a(value + "%");
            }
        });

        // The start and end pickers share showTimePicker. The mode string tells it which saved
        // time to preload and is passed on to TimeSetListener.
        viewModel.startTimeClickEvent.a(this, new q<Void>() {
            @Override
            public void c(Void aVoid) {
                showTimePicker(HomeActivity.this, "start");
            }
        });

        viewModel.endTimeClickEvent.a(this, new q<Void>() {
            @Override
            public void c(Void aVoid) {
                showTimePicker(HomeActivity.this, "end");
            }
        });

        viewModel.filterSwitch.a(this, new q<Boolean>() {
            @Override
            public void c(Boolean on) {
                // Passes each change to s.a with the switch key before acting on it.
                s.a(getApplicationContext(),
                        getResources().getString(R.string.brightnessSwitch_pref), on);
                if (on) {
                    // When s.a(this) is false, the switch is set back to false and the overlay is
                    // not started.
                    if (s.a(HomeActivity.this)) {
                        Intent i = new Intent(HomeActivity.this, DrawOverAppsService.class);
                        // From Android O on, the service has to be started with
                        // startForegroundService; older versions use a plain startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(i);
                        } else {
                            startService(i);
                        }
                        // Applies the current colour and level right after the start request,
                        // through the static fields that setBrightness fills.
                        setBrightness(Color.parseColor(selectedColor), viewModel.brightnessValue.a());
                        s.a(getApplicationContext(),
                                getResources().getString(R.string.default_color_pref), selectedColor);
                    } else {
                        viewModel.filterSwitch.a(false);
                    }
                } else {
                    // Stops the service only when the activity manager lists it as running.
                    if (isServiceRunning(DrawOverAppsService.class)) {
                        Intent i = new Intent(HomeActivity.this, DrawOverAppsService.class);
                        stopService(i);
                    }
                }
            }
        });

        viewModel.customColorEvent.a(this, new q<Void>() {
            @Override
            public void c(Void aVoid) {
                // Opens the colour picker and offers an interstitial in the same step.
                showColorPicker(HomeActivity.this);
                showInterstitial(HomeActivity.this);
            }
        });


        // The five colour presets share one shape: store and persist the colour, then, if the
        // overlay is on, reset to initialLevel. The colour is applied only when its tick is
        // visible; otherwise the overlay falls back to black.
        viewModel.greenColorEvent.a(this, new q<Void>() {
            @Override
            public void c(Void aVoid) {
                selectedColor = s.a(getApplicationContext(), R.color.color_green);
                s.a(getApplicationContext(),
                        getResources().getString(R.string.default_color_pref), selectedColor);

                if (viewModel.filterSwitch.a()) {
                    viewModel.brightnessValue.a(BrightnessLevels.initialLevel);
                    if (viewModel.greenTickVisibility.a() == View.VISIBLE) {
                        setBrightness(Color.parseColor(selectedColor),
                                viewModel.brightnessValue.a());
                    } else {
                        applyDefaultColor(HomeActivity.this);
                    }

                }
            }
        });


        viewModel.blueColorEvent.a(this, new q<Void>() {
            @Override
            public void c(Void aVoid) {
                selectedColor = s.a(getApplicationContext(), R.color.blue);
                s.a(getApplicationContext(),
                        getResources().getString(R.string.default_color_pref), selectedColor);

                // Blue and yellow also offer an interstitial at this point; green, orange and
                // purple don't.
                showInterstitial(HomeActivity.this);

                if (viewModel.filterSwitch.a()) {
                    viewModel.brightnessValue.a(BrightnessLevels.initialLevel);
                    if (viewModel.blueTickVisibility.a() == View.VISIBLE) {
                        setBrightness(Color.parseColor(selectedColor),
                                viewModel.brightnessValue.a());
                    } else {
                        applyDefaultColor(HomeActivity.this);
                    }
                }
            }
        });

        viewModel.yellowColorEvent.a(this, new q<Void>() {
            @Override
            public void c(Void aVoid) {
                selectedColor = s.a(getApplicationContext(), R.color.color_yellow);
                s.a(getApplicationContext(),
                        getResources().getString(R.string.default_color_pref), selectedColor);

                showInterstitial(HomeActivity.this);

                if (viewModel.filterSwitch.a()) {
                    viewModel.brightnessValue.a(BrightnessLevels.initialLevel);
                    if (viewModel.yellowTickVisibility.a() == View.VISIBLE) {
                        selectedColor = s.a(getApplicationContext(), R.color.color_yellow);
                        s.a(getApplicationContext(),
                                getResources().getString(R.string.default_color_pref), selectedColor);
                        setBrightness(Color.parseColor(selectedColor),
                                viewModel.brightnessValue.a());
                    } else {
                        applyDefaultColor(HomeActivity.this);
                    }
                }
            }
        });

        viewModel.orangeColorEvent.a(this, new q<Void>() {
            @Override
            public void c(Void aVoid) {
                selectedColor = s.a(getApplicationContext(), R.color.color_orange);
                s.a(getApplicationContext(),
                        getResources().getString(R.string.default_color_pref), selectedColor); if (viewModel.filterSwitch.a()) {
                    viewModel.brightnessValue.a(BrightnessLevels.initialLevel);
                    if (viewModel.orangeTickVisibility.a() == View.VISIBLE) {
                        setBrightness(Color.parseColor(selectedColor),
                                viewModel.brightnessValue.a());
                    } else {
                        applyDefaultColor(HomeActivity.this);
                    }
                }
            }
        });

        viewModel.purpleColorEvent.a(this, new q<Void>() {
            @Override
            public void c(Void aVoid) {
                selectedColor = s.a(getApplicationContext(), R.color.color_purple);
                s.a(getApplicationContext(),
                        getResources().getString(R.string.default_color_pref), selectedColor);

                if (viewModel.filterSwitch.a()) {
                    viewModel.brightnessValue.a(BrightnessLevels.initialLevel);
                    if (viewModel.purpleTickVisibility.a() == View.VISIBLE) {
                        setBrightness(Color.parseColor(selectedColor),
                                viewModel.brightnessValue.a());
                    } else {
                        applyDefaultColor(HomeActivity.this);
                    }
                }
            }
        });

        // The auto-timer switch uses a named observer class that keeps this activity and reads its
        // viewModel and timer fields.
        viewModel.autoTimerSwitch.a(this, new AutoTimerObserver(this));

        viewModel.levelSelectEvent.a(this, new q<Void>() {
            @Override
            public void c(Void aVoid) {
                // Choosing a level offers an interstitial here and does nothing else.
                showInterstitial(HomeActivity.this);
            }
        });

        // Restores the switch, the seek-bar level and the colour, reading them under the same keys
        // the observers above write to.
        viewModel.filterSwitch.a(s.a(getApplicationContext(),
                getResources().getString(R.string.brightnessSwitch_pref)));

        int brightnessBar = s.b(getApplicationContext(), getResources().
                getString(R.string.brightnessseekbarvalue_pref));
        viewModel.brightnessValue.a(brightnessBar);

        selectedColor = s.c(getApplicationContext(),
                getResources().getString(R.string.default_color_pref));


        // An empty colour means none has been stored yet. Black is used, and a stored level of 0
        // is replaced by BrightnessLevels.initialLevel so the overlay doesn't start at level 0.
        if (selectedColor.equals("")) {
            selectedColor = s.a(getApplicationContext(), R.color.black);
            if (brightnessBar == 0) {
                viewModel.brightnessValue.a(BrightnessLevels.initialLevel);
            }
        }

        // Shows the tick that matches the restored colour. An unknown colour string falls
        // through to the custom colour's tick.
        if (selectedColor.equals(s.a(getApplicationContext(), R.color.black))) {
            // Black is the no-colour state, so the ticks are hidden and none is shown.
            viewModel.hideColorTicks();
        } else if (selectedColor.equals(s.a(getApplicationContext(), R.color.blue))) {
            viewModel.blueTickVisibility.a(View.VISIBLE);
        } else if (selectedColor.equals(s.a(getApplicationContext(), R.color.color_green))) {
            viewModel.greenTickVisibility.a(View.VISIBLE);
        } else if (selectedColor.equals(s.a(getApplicationContext(), R.color.blue))) {
            viewModel.blueTickVisibility.a(View.VISIBLE);
        } else if (selectedColor.equals(s.a(getApplicationContext(), R.color.color_yellow))) {
            viewModel.yellowTickVisibility.a(View.VISIBLE);
        } else if (selectedColor.equals(s.a(getApplicationContext(), R.color.color_orange))) {
            viewModel.orangeTickVisibility.a(View.VISIBLE);
        } else if (selectedColor.equals(s.a(getApplicationContext(), R.color.color_purple))) {
            viewModel.purpleTickVisibility.a(View.VISIBLE);
        } else {
            viewModel.customTickVisibility.a(View.VISIBLE);
        }

        // When a start time is stored, both times are loaded from their keys. Otherwise s.b() and
        // s.a() supply the start and end times, which are passed to s.a and shown. Only the start
        // key decides which branch runs.
        if (!s.c(getApplicationContext(),
                getResources().getString(R.string.startat_pref)).equals("")) {
            viewModel.startTime.a(s.c(getApplicationContext(),
                    getResources().getString(R.string.startat_pref)));
            viewModel.endTime.a(s.c(getApplicationContext(),
                    getResources().getString(R.string.endAt_pref)));
        } else {
            s.a(getApplicationContext(),
                    getResources().getString(R.string.startat_pref), s.b());
            s.a(getApplicationContext(),
                    getResources().getString(R.string.endAt_pref), s.a());

            viewModel.startTime.a(s.b());
            viewModel.endTime.a(s.a());
        }

        BrightnessLevels.adsEnabled = s.a(getApplicationContext(), getResources().
                getString(R.string.isAdShow_pref));

        // Ads load only when the flag read under the isAdShow_pref key is true.
        if (BrightnessLevels.adsEnabled) {

            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);

            binding.adView.setAdListener(new BannerAdListener(this));

            // The interstitial is loaded once, here. showInterstitial shows it only after it
            // reports loaded, so earlier calls have no effect.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.google_admob_interstitial_ad_id));
            AdRequest adRequest1 = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest1);
            interstitialAd.setAdListener(new AdEventListener(this));
        }

        // Sets up OneSignal so notifications that arrive while the app is open appear as system
        // notifications, and the device unsubscribes when notifications are disabled.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // The rating dialog is configured field by field on its builder and then built; it is
        // shown only when the flag read just below is false.
        b.c.a.i.a_2 ratingDialog = new b.c.a.i.a_2(this);
        ratingDialog.o = R.color.colorAccent;
        ratingDialog.v = a.i.f.a_2.c(
                getApplicationContext(), R.drawable.logo);
        ratingDialog.w = 3;
        ratingDialog.x = 4F;
        ratingDialog.b_4 = "How was your experience with app?";
        ratingDialog.l = R.color.black;
        ratingDialog.c = "Not Now";
        ratingDialog.d = "Never";
        ratingDialog.j = R.color.colorAccent;
        ratingDialog.k = R.color.colorAccent;
        ratingDialog.f = "Submit Feedback";
        ratingDialog.i = "Tell us where we can improve";
        ratingDialog.g = "Submit";
        ratingDialog.h = "Cancel";
        ratingDialog.m = R.color.colorPrimaryDark;
        ratingDialog.e = "https://play.google.com/store/apps/details?id="
                + getPackageName();
        ratingDialog.r = new StoreRatingListener(this);
        ratingDialog.t = new ActivityRefListener(this);
        b.c.a.i rDialog = new b.c.a.i(ratingDialog.a, ratingDialog);

        boolean rateStatus = s.a(getApplicationContext(), getResources().
                getString(R.string.rating_pref));

        if (!rateStatus)
            rDialog.show();

        // These are three one-shot reads; each listener is called asynchronously once its node's
        // value arrives, so none of their work is done when onCreate returns.
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.getReference("AndroidUpdate").addListenerForSingleValueEvent(new UpdateDialogListener(this));
        database.getReference("controlFunc").addListenerForSingleValueEvent(new AdConfigListener(this));
        database.getReference("customAd").addListenerForSingleValueEvent(new CustomAdListener(this));

        // Make this activity the lifecycle owner of the binding
        ViewDataBinding dataBinding = binding;
        // k holds the binding's current lifecycle owner; this block runs only when that owner
        // isn't already this activity.
        a.p.k lifecycleOwner = dataBinding.k;
        if (lifecycleOwner != this) {
            // Detaches the binding's start listener from the previous owner's lifecycle before it
            // is added to this one.
            if (lifecycleOwner != null) {
                a.p.g_2 lifecycle = lifecycleOwner.getLifecycle();
                ViewDataBinding.OnStartListener onStartListener = dataBinding.l;
                ((l) lifecycle).a_4.remove(onStartListener);
            }
            dataBinding.k = this;
            // Creates the start listener on first use and adds it to this activity's lifecycle.
            if (dataBinding.l == null) {
                dataBinding.l = new ViewDataBinding.OnStartListener(dataBinding, null);
            }
            getLifecycle().a(dataBinding.l);
            ViewDataBinding.h[] fieldListeners = dataBinding.e;
            // Calls a(this) on the inner listener of each non-null entry in e, handing it this
            // activity; null entries are skipped.
            for (int index = 0; index < fieldListeners.length; index++) {
                ViewDataBinding.h fieldListener = fieldListeners[index];
                if (fieldListener != null) {
                    fieldListener.a.a(this);
                }
            }
        }

        // A null tint list keeps the menu icons in their own colours instead of applying one
        // shared tint.
        binding.navigationView.setItemIconTintList(null);

        binding.navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Each handled item closes the drawer before leaving. Returning false keeps the tapped item
     * from being marked as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            case R.id.nav_rate_app:
                closeDrawer();
                String packageName = getPackageName();
                // Tries the market: scheme first and falls back to the web page when no app can
                // handle it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));

                }
                break;

            case R.id.nav_more_app:
                closeDrawer();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://dev?id=YOUR_DEVELOPER_ID&hl=en"));

                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID&hl=en")));

                }
                break;

            case R.id.nav_share:

                closeDrawer();

                // Any failure while building or launching the share chooser is logged and reported
                // with a toast, so it doesn't crash the activity.
                try {
                    Intent share = new Intent(android.content.Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(android.content.Intent.EXTRA_SUBJECT,
                            "" + getResources().getString(R.string.app_name));
                    share.putExtra(android.content.Intent.EXTRA_TEXT, "\nI will " +
                            "recommend this app to adjust screen brightness without affecting your" +
                            " original brightness.\n\n" +
                            "https://play.google.com/store/apps/details?id=" +
                            "com.ak.lowerscreenbrightness" + "\n");
                    startActivity(Intent.createChooser(share, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Failed to share on social.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.nav_feedback:
                closeDrawer();
                PackageManager manager = getPackageManager();
                try {
                    // Looks up this app's own package before composing the email; if that lookup
                    // fails, the exception is only logged and no email screen opens.
                    manager.getPackageInfo(getPackageName(), 0);

                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:support@brightness.example"));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                    startActivity(Intent.createChooser(emailIntent, "Send feedback"));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }

        return false;
    }

    /**
     * Closes the start-side drawer only when it exists and d(drawer) is true; otherwise it does
     * nothing.
     */
    public final void closeDrawer() {
        DrawerLayout drawerLayout = binding.drawerLayout;
        View drawer = drawerLayout.b(Gravity.START);
        if (drawer != null && drawerLayout.d(drawer)) {
            binding.drawerLayout.a(Gravity.START);
        }
    }

    /**
     * Falls back to black: sets selectedColor, applies it at the current level, then passes it to
     * s.a under the colour key.
     */
    public static void applyDefaultColor(HomeActivity activity) {
        activity.selectedColor = s.a(activity.getApplicationContext(), R.color.black);
        activity.setBrightness(Color.parseColor(activity.selectedColor), activity.viewModel.brightnessValue.a());
        s.a(activity.getApplicationContext(), activity.getResources().
                getString(R.string.default_color_pref), activity.selectedColor);
    }

    /**
     * Turns a 0 to 100 level into a fraction by building a decimal string, then uses 1 minus that
     * fraction as the overlay alpha. For example, 5 gives "0.05" and alpha 0.95, 45 gives "0.45"
     * and alpha 0.55, and 100 gives "1.0" and alpha 0. The colour and alpha are written to the
     * service's static fields before startService is called.
     */
    public final void setBrightness(int color, long levelValue) {
        DrawOverAppsService.color = color;
        String levelString = "0.";
        // Single digits need a leading zero, so that 7 becomes 0.07 and not 0.7.
        if (levelValue < 10)
            levelString += "0" + levelValue;
        else if (levelValue == 100)
            levelString = "1.0";
        else
            levelString += levelValue;

        float level = Float.parseFloat(levelString);
        float alpha = 1 - level;

        // Any exception from startService is swallowed; the colour and alpha have already been
        // written by then.
        try {
            DrawOverAppsService.alpha = alpha;
            startService(new Intent(HomeActivity.this, DrawOverAppsService.class));


        } catch (Exception e) {
        }
    }

    /**
     * Preloads the picker with the saved start or end time; any mode other than "start" is treated
     * as the end time.
     */
    public static void showTimePicker(HomeActivity activity, final String mode) {

        // Clears pickedTime each time a picker opens.
        activity.pickedTime = "";

        // 12:12 stays in place whenever the stored text can't be parsed, for example when it is
        // empty.
        int hour = 12, mins = 12;
        if (mode.equals("start")) {

            String timeString = activity.viewModel.startTime.a();
            SimpleDateFormat displayFormat = new SimpleDateFormat(
                    "hh:mma");
            SimpleDateFormat parseFormat = new SimpleDateFormat(
                    "HH:mm");
            try {
                // Example: "07:30PM" is parsed with hh:mma and reformatted as "19:30", which gives
                // hour 19 and mins 30 in the 24-hour form that TimePickerDialog takes.
                Date date = displayFormat.parse(timeString);
                String formattedTime = parseFormat.format(date);

                String[] timeParts = formattedTime.split(":");
                hour = Integer.parseInt(timeParts[0].trim());
                mins = Integer.parseInt(timeParts[1].trim());
            } catch (Exception e) {
            }
        } else {
            String timeString = activity.viewModel.endTime.a();
            SimpleDateFormat displayFormat = new SimpleDateFormat(
                    "hh:mma");
            SimpleDateFormat parseFormat = new SimpleDateFormat(
                    "HH:mm");
            try {
                Date date = displayFormat.parse(timeString);
                String formattedTime = parseFormat.format(date);

                String[] timeParts = formattedTime.split(":");
                hour = Integer.parseInt(timeParts[0].trim());
                mins = Integer.parseInt(timeParts[1].trim());
            } catch (Exception e) {
            }
        }

        // The false flag shows a 12-hour clock; TimeSetListener receives this activity and the
        // mode.
        TimePickerDialog mTimePicker = new TimePickerDialog(activity,
                new TimeSetListener(activity, mode),
                hour, mins, false);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Back first closes an open drawer. Otherwise it takes two presses within 2000 ms to reach the
     * exit branch, with a toast after the first press.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = binding.drawerLayout;
        View drawer = drawerLayout.b(Gravity.START);
        if (drawer != null && drawerLayout.d(drawer)) {
            binding.drawerLayout.a(Gravity.START);
        } else {
            if (backPressedOnce) {
                g.a();
                return;
            }

            this.backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // Handler() is tied to the looper of the thread it is created on, here the main
            // thread, so the reset runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Checks for an update each time the activity comes to the front, and turns the filter switch
     * on when the overlay service is already running.
     */
    @Override
    public void onResume() {
        super.onResume();

        checkForUpdate();

        if (isServiceRunning(DrawOverAppsService.class)) {
            viewModel.filterSwitch.a(true);
        }

    }

    /**
     * Scans every service the activity manager reports and matches on the fully qualified class
     * name. On newer Android versions, getRunningServices lists only the caller's own services.
     */
    public final boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A forced update shows a dialog that can't be dismissed and has only the positive button. An
     * optional update shows a dialog that can be cancelled and also has the negative button.
     * Nothing appears when the installed version code is equal to or above latestVersionCode.
     */
    public final void checkForUpdate() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (latestVersionCode != null && currentVersionCode < latestVersionCode) {
            //Update available
            if (Boolean.TRUE.equals(forceUpdate)) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                // Inflates the update layout and fills its title and message from the update
                // fields; both branches build the dialog the same way.
                UpdateDialogBaseBinding dialogBaseBinding = f_2.a(LayoutInflater.from(this),
                        R.layout.update_dialog, null, false);
                alert.setView(dialogBaseBinding.f);

                dialogBaseBinding.titleView.setText(updateTitle);
                dialogBaseBinding.messageView.setText(updateMessage);

                alert.setCancelable(false);

                alert.setPositiveButton(positiveButtonText, new RateAppClickListener(this));

                alert.create().show();

            } else if (Boolean.TRUE.equals(optionalUpdate)) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                UpdateDialogBaseBinding dialogBaseBinding = f_2.a(LayoutInflater.from(this),
                        R.layout.update_dialog, null, false);
                alert.setView(dialogBaseBinding.f);

                dialogBaseBinding.titleView.setText(updateTitle);
                dialogBaseBinding.messageView.setText(updateMessage);

                alert.setCancelable(true);
                alert.setPositiveButton(positiveButtonText, new RateAppStoreListener(this));
                alert.setNegativeButton(negativeButtonText, new IgnoreClickListener(this));

                alert.create().show();
            }
        }
    }

    /**
     * Writes one new record under "feedback" with a push key, so repeated calls add records
     * instead of overwriting earlier ones. Each of the four child values is written separately.
     * Example os value: "10 - SDK 29".
     */
    public static void sendFeedback(HomeActivity activity, String message) {

        try {
            String os = Build.VERSION.RELEASE + " - SDK " + Build.VERSION.SDK_INT;
            String device = "(B)" + Build.BRAND + "-" + Build.MANUFACTURER + "-" + Build.MODEL;

            DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child("feedback").push();
            ref.child("appversion").setValue("1.0(1)");
            ref.child("device").setValue(device);
            ref.child("message").setValue(message);
            ref.child("os").setValue(os);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static void showCustomAdDialog(HomeActivity activity, String message,
                                          String negativeButtonText, String positiveButtonText,
                                          String title, String updateUrl) {
        // Builds a cancellable two-button dialog from the custom-ad layout: the positive button
        // gets an OpenUrlClickListener for updateUrl, and the negative button gets a
        // CloseListener.
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        CustomAdDialogBaseBinding dialogBaseBinding = f_2.a(LayoutInflater.from(activity),
                R.layout.custom_ad_dialog, null, false);
        alert.setView(dialogBaseBinding.f);

        dialogBaseBinding.titleView.setText(title);
        dialogBaseBinding.messageView.setText(message);

        alert.setCancelable(true);

        alert.setPositiveButton(positiveButtonText, new OpenUrlClickListener(activity,
                updateUrl));
        alert.setNegativeButton(negativeButtonText, new CloseListener(activity));

        alert.create().show();
    }

    /**
     * Static entry point that delegates to isServiceRunning on the given activity.
     */
    public static boolean checkServiceRunning(HomeActivity activity, Class<?> serviceClass) {
        return activity.isServiceRunning(serviceClass);
    }

    /**
     * Builds a colour-picker dialog by hand from c_2's fields, using selectedColor as the first
     * initial colour. ValueListener is added to the picker's listener list, Okay wraps an
     * ActivityRefCallback, and Cancel gets a DismissListener.
     */
    public static void showColorPicker(HomeActivity activity) {
        c_2 cp = new c_2(activity);
        cp.a.setTitle("Choose Color");

        // Color.parseColor throws on an empty or malformed selectedColor, so the dialog is never
        // built in that case.
        cp.p[0] = Color.parseColor(activity.selectedColor);
        b.d.a.l.c_2 shape = s.a(b.d.a.c_2.b_2.FLOWER);
        cp.c.setRenderer(shape);
        cp.c.setDensity(12);
        // Because i is cleared here, the alpha-slider block below is skipped and the hex field's
        // length limit stays at 7.
        cp.i = false;

        ValueListener valueListener = new ValueListener(activity);
        cp.c.t.add(valueListener);


        ActivityRefCallback callback = new ActivityRefCallback(activity);
        cp.a.setPositiveButton("Okay", new b.d.a.k.b_2(cp, callback));
        cp.a.setNegativeButton("Cancel", new DismissListener(activity));

        Context ctx = cp.a.getContext();

        // Apply the initial colors and the selected one to the picker
        b.d.a.c_2 pickerView = cp.c;
        Integer[] initialColors = cp.p;
        // b picks the index of the initial colour to select; a null entry at that index is passed
        // to the picker as -1.
        int selection = cp.b(initialColors);
        pickerView.k = initialColors;
        pickerView.l = selection;
        Integer initialColor = initialColors[selection];
        pickerView.a(initialColor == null ? -1 : initialColor, true);
        cp.c.setShowBorder(cp.j);

        //Initialize the lightness slider if it will be displayed
        if (cp.h) {
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, c_2.a(ctx,
                    b.d.a.g_2.default_slider_height));
            cp.d = new b.d.a.m.c_2(ctx);
            cp.d.setLayoutParams(linearLayoutParams);

            cp.b_4.addView(cp.d);

            cp.c.setLightnessSlider(cp.d);
            cp.d.setColor(cp.a(cp.p));
            cp.d.setShowBorder(cp.j);
        }

        //Initialize the alpha slider if it will be displayed
        if (cp.i) {
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, c_2.a(ctx,
                    b.d.a.g_2.default_slider_height));
            cp.e = new b.d.a.m.b_2(ctx);
            cp.e.setLayoutParams(linearLayoutParams);

            cp.b_4.addView(cp.e);

            cp.c.setAlphaSlider(cp.e);
            cp.e.setColor(cp.a(cp.p));
            cp.e.setShowBorder(cp.j);
        }

        if (cp.k) {
            // bottom EditText
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            cp.f = (EditText) View.inflate(ctx, b.d.a.i.color_edit, null);
            cp.f.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            cp.f.setSingleLine();
            cp.f.setVisibility(View.GONE);

            // set length
            int length = 7;
            // The length limit is 7 characters, or 9 when i is set.
            if (cp.i)
                length = 9;

            // set EditText max length
            cp.f.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
            cp.b_4.addView(cp.f, linearLayoutParams);
            cp.f.setText(s.a(cp.a(cp.p), cp.i));
            cp.c.setColorEdit(cp.f);

        }

        if (cp.l) {
            // color holder
            cp.g = (LinearLayout) View.inflate(ctx, b.d.a.i.color_preview, null);
            cp.g.setVisibility(View.GONE);
            cp.b_4.addView(cp.g);

            // With no initial colours, a white selector is inflated but never added to the row.
            if (cp.p.length == 0) {
                ImageView imageView = (ImageView) View.inflate(ctx, b.d.a.i.color_selector, null);
                Drawable colorDrawable = new ColorDrawable(Color.WHITE);
                imageView.setImageDrawable(colorDrawable);
            } else {

                for (int index = 0; index < cp.p.length; index++) {
                    // Stops at the first null colour or once m previews have been added, whichever
                    // comes first.
                    if (index >= cp.m || cp.p[index] == null)
                        break;

                    LinearLayout view = (LinearLayout) View.inflate(ctx, b.d.a.i.color_selector, null);

                    ImageView imageView = view.findViewById(b.d.a.h.image_preview);
                    Drawable colorDrawable = new ColorDrawable(cp.p[index]);
                    imageView.setImageDrawable(colorDrawable);
                    cp.g.addView(view);
                }
            }

            cp.g.setVisibility(View.VISIBLE);

            // Attach the preview holder to the picker and make each preview selectable
            b.d.a.c_2 previewPicker = cp.c;
            LinearLayout previewLayout = cp.g;
            Integer selectedIndex = cp.b(cp.p);
            // Attaches the preview row to the picker and uses index 0 when no selection is given.
            // It then gives the selected preview a white background, and tags each preview with
            // its index and a click listener built on the picker.
            if (previewLayout != null) {
                previewPicker.y = previewLayout;
                if (selectedIndex == null) {
                    selectedIndex = 0;
                }
                int childCount = previewLayout.getChildCount();
                if (childCount != 0 && previewLayout.getVisibility() == View.VISIBLE) {
                    for (int index = 0; index < childCount; index++) {
                        View childAt = previewLayout.getChildAt(index);
                        if (childAt instanceof LinearLayout) {
                            LinearLayout childLayout = (LinearLayout) childAt;
                            if (index == selectedIndex.intValue()) {
                                childLayout.setBackgroundColor(Color.WHITE);
                            }
                            ImageView preview = childLayout.findViewById(b.d.a.h.image_preview);
                            preview.setClickable(true);
                            preview.setTag(Integer.valueOf(index));
                            preview.setOnClickListener(new b.d.a.d_2(previewPicker));
                        }
                    }
                }
            }
        }

        // The dialog is created and shown only after all views have been added.
        cp.a.create().show();

    }

    /**
     * Shows the interstitial only when one exists and has finished loading; with ads off, or
     * before loading finishes, a call has no effect.
     */
    public static void showInterstitial(HomeActivity activity) {
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
