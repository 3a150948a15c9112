/*
 * Abstract binding for the home layout. The subclass constructor supplies the ad banner, drawer,
 * navigation view, seek bar and two text views, which stay fixed. viewModel is a plain field that
 * setViewModel implementations fill in and that HomeClickListener reads on each click.
 */
package app.binding.layout;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.homescreen.listeners.HomeViewModel;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityHomeBaseBinding extends ViewDataBinding {

    public final AdView adView;

    public final DrawerLayout drawerLayout;

    public final NavigationView navigationView;

    public final SeekBar seekBar;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Not final and may stay null; every HomeClickListener branch skips its work while it is null.
     */
    public HomeViewModel viewModel;

    public ActivityHomeBaseBinding(Object bindingComponent, View root, int localFieldCount, AdView adView,
                                   DrawerLayout drawerLayout, NavigationView navigationView, SeekBar seekBar,
                                   TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.seekBar = seekBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

}
