// Stand-in for Material's NavigationView: a vertical list with one clickable row (the title) per
// item of the menu named by app:menu, on an opaque light surface that keeps the touches landing on it.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ak.lowerscreenbrightness.R;

/**
 * Builds one title row per menu item at construction and passes row clicks to the listener set
 * later.
 */
public class NavigationView extends LinearLayout {

    /** Told when a row is clicked. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private OnNavigationItemSelectedListener listener;
    private ColorStateList itemIconTintList;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        int menuId = values.getResourceId(R.styleable.NavigationView_menu, 0);
        values.recycle();
        PopupMenu popup = new PopupMenu(context, this);
        popup.inflate(menuId);
        Menu menu = popup.getMenu();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                // The returned flag is ignored, unlike Material, which marks the item selected
                // when it is true.
                if (listener != null) listener.onNavigationItemSelected(item);
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
        itemIconTintList = tint;
    }
}
