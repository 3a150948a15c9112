/*
 * Binds the home layout to a HomeViewModel in both directions. The constructor picks each view out
 * of the slot array built from viewIds and gives sixteen views numbered click listeners. The seek
 * bar and the two switches write user changes back to the model through put(). dirtyFlags holds
 * one bit per watched live data (0..18) plus bit 19 for the model itself. a() clears the flags,
 * then reads each live data through watch() and touches a view only when its value differs, so
 * rebinding stays quiet and does not feed back into the listeners.
 */
package app.binding.layout;

import a.l.e_2;
import a.l.k.a_2;
import a.p.p;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.click.HomeClickListener;
import app.homescreen.listeners.HomeViewModel;

import com.ak.lowerscreenbrightness.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.Arrays;
import java.util.List;

public class ActivityHomeBinding extends ActivityHomeBaseBinding implements HomeClickListener.ClickHandler {

    /**
     * Slot numbers from 1 in this order: the base views, the two switches, the views of click
     * ids 1..16 (slots 8..23), the level icons (24..29), the colour ticks custom, green, blue,
     * yellow, orange, purple (30..35). Slot 0 is the root DrawerLayout.
     */
    private static final int[] SLOT_IDS = {R.id.adView, R.id.navigationView, R.id.seekBar,
            R.id.subtitleText, R.id.titleText, R.id.filterSwitch, R.id.autoTimerSwitch,
            R.id.menuButton, R.id.level50Button, R.id.level60Button, R.id.level40Button,
            R.id.level80Button, R.id.level90Button, R.id.level30Button, R.id.customColorButton,
            R.id.greenButton, R.id.blueButton, R.id.yellowButton, R.id.orangeButton,
            R.id.purpleButton, R.id.startTimeButton, R.id.endTimeButton, R.id.profileButton,
            R.id.greyIcon1, R.id.greyIcon2, R.id.greyIcon3, R.id.greyIcon4, R.id.greyIcon5,
            R.id.greyIcon6, R.id.customTick, R.id.greenTick, R.id.blueTick, R.id.yellowTick,
            R.id.orangeTick, R.id.purpleTick};
    /**
     * Maps each layout id to its slot, which is its array index plus one: adView gets slot 1 and
     * purpleTick gets slot 35.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        for (int slot = 1; slot <= SLOT_IDS.length; slot++) {
            viewIds.put(SLOT_IDS[slot - 1], slot);
        }
    }

    /**
     * Local fields 0..18 are the view model's live data (see a()); bit 19 is the view model.
     */
    private static final int LOCAL_FIELDS = 19;

    /**
     * Starting with every bit set makes c() report work before any rebind has run.
     */
    public long dirtyFlags = -1L;

    public final Switch filterSwitch, autoTimerSwitch;
    public final Button startTimeButton, endTimeButton;
    /**
     * Index n follows the level order 50, 60, 40, 80, 90, 30 and the tick order custom, green,
     * blue, yellow, orange, purple.
     */
    public final ImageView[] levelIcons = new ImageView[6], colorTicks = new ImageView[6];
    /** The drawable id last set on each level icon. */
    private final int[] iconIds = new int[6];

    public ActivityHomeBinding(e_2 component, View root) {
        // Asks for 36 slots: slot 0 for the root plus the 35 mapped ids.
        this(component, root, ViewDataBinding.a(component, root, 1 + SLOT_IDS.length, viewIds));
    }

    private ActivityHomeBinding(e_2 component, View root, Object[] bindings) {
        // Slot 0 is the root DrawerLayout; slots 1 to 5 are the ad view, navigation view, seek
        // bar, subtitle text and title text, in SLOT_IDS order.
        super(component, root, LOCAL_FIELDS, (AdView) bindings[1], (DrawerLayout) bindings[0],
                (NavigationView) bindings[2], (SeekBar) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5]);
        drawerLayout.setTag(null);
        filterSwitch = (Switch) bindings[6];
        autoTimerSwitch = (Switch) bindings[7];
        // Slot 21 is click id 14 and slot 22 is click id 15, so these buttons also receive click
        // listeners below.
        startTimeButton = (Button) bindings[21];
        endTimeButton = (Button) bindings[22];
        for (int n = 0; n < 6; n++) {
            levelIcons[n] = (ImageView) bindings[24 + n];
            colorTicks[n] = (ImageView) bindings[30 + n];
        }
        // Click id k goes to slot 7 + k: id 1 is menuButton (slot 8), id 14 is startTimeButton
        // (slot 21) and id 16 is profileButton (slot 23).
        for (int clickId = 1; clickId <= 16; clickId++) {
            ((View) bindings[7 + clickId]).setOnClickListener(new HomeClickListener(this, clickId));
        }
        // Two-way: each view writes its value back to the view model.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Before setViewModel there is no model, so user changes are dropped.
                if (viewModel != null) put(viewModel.brightnessValue, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        filterSwitch.setOnCheckedChangeListener((view, checked) -> {
            if (viewModel != null) put(viewModel.filterSwitch, checked);
        });
        autoTimerSwitch.setOnCheckedChangeListener((view, checked) -> {
            if (viewModel != null) put(viewModel.autoTimerSwitch, checked);
        });
        root.setTag(a_2.dataBinding, this);
        // Sets all twenty bits so that the first rebind covers every field.
        markDirty();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L << LOCAL_FIELDS;
        }
        d();
    }

    @Override
    public void a() {
        synchronized (this) {
            // Clearing the flags before reading means a change that lands during the rebind sets
            // its bit again, and c() still reports it.
            dirtyFlags = 0;
        }
        HomeViewModel vm = viewModel;
        if (vm == null) {
            return;
        }
        // Local field numbers are fixed: 0 title, 1 version, 2 brightness, 3 filter, 4 auto timer,
        // 5 start, 6 end, 7 to 12 icons, 13 to 18 ticks. That makes 19, which is LOCAL_FIELDS.
        text(titleText, watch(0, vm.titleText));
        text(subtitleText, watch(1, vm.versionText));
        int level = number(watch(2, vm.brightnessValue));
        if (seekBar.getProgress() != level) seekBar.setProgress(level);
        check(filterSwitch, watch(3, vm.filterSwitch));
        check(autoTimerSwitch, watch(4, vm.autoTimerSwitch));
        text(startTimeButton, watch(5, vm.startTime));
        text(endTimeButton, watch(6, vm.endTime));
        List<p<Integer>> icons = Arrays.asList(vm.defaultLevelIcon, vm.highLevelIcon,
                vm.lowLevelIcon, vm.brighterLevelIcon, vm.maxLevelIcon, vm.minLevelIcon);
        List<p<Integer>> ticks = Arrays.asList(vm.customTickVisibility, vm.greenTickVisibility,
                vm.blueTickVisibility, vm.yellowTickVisibility, vm.orangeTickVisibility,
                vm.purpleTickVisibility);
        for (int n = 0; n < 6; n++) {
            int icon = number(watch(7 + n, icons.get(n)));
            // iconIds starts at 0, and a null live data value reads as 0, so nothing is set until
            // a non-zero id arrives.
            if (iconIds[n] != icon) {
                levelIcons[n].setImageResource(icon);
                iconIds[n] = icon;
            }
            int visibility = number(watch(13 + n, ticks.get(n)));
            if (colorTicks[n].getVisibility() != visibility) colorTicks[n].setVisibility(visibility);
        }
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            // (1 << 20) - 1 = 0xFFFFF, which sets bits 0 to 19: all nineteen fields plus the model
            // bit.
            dirtyFlags = (1L << (LOCAL_FIELDS + 1)) - 1;
        }
        d();
    }

    /** Watches liveData at that local field and returns its value. */
    private <T> T watch(int localFieldId, p<T> liveData) {
        b(localFieldId, liveData);
        return liveData.a();
    }

    /** The live data takes the view's value only when it differs, so no loop starts. */
    private static <T> void put(p<T> liveData, T value) {
        // The value comes boxed from a listener and is never null here. A stored null never equals
        // it, so the value is written. Progress 40 over a stored 40 writes nothing.
        if (!value.equals(liveData.a())) liveData.a(value);
    }

    private static void text(TextView view, String value) {
        // A null value counts as empty text, so null over an already empty view changes nothing.
        if (!TextUtils.equals(view.getText(), value == null ? "" : value)) view.setText(value);
    }

    private static void check(Switch view, Boolean value) {
        // A null value counts as off.
        boolean on = value != null && value;
        if (view.isChecked() != on) view.setChecked(on);
    }

    private static int number(Integer value) {
        // A null value counts as 0, which for the ticks equals View.VISIBLE.
        return value == null ? 0 : value;
    }
}
