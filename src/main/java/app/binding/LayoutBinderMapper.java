/*
 * Turns a layout resource id and its inflated root view into the matching binding object.
 * layoutIds maps each of the five resource ids to a case number, and the root view's tag must then
 * equal that layout's expected string, such as layout/update_dialog_0, before the matching binding
 * class is constructed. An id not in the table yields null, while a known id whose view has no tag
 * or a different tag throws. The array overload checks the first view's tag and then returns null.
 */
package app.binding;

import a.l.c_2;
import a.l.e_2;
import a.l.k.b.a_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.layout.ActivityHomeBinding;
import app.binding.layout.ActivitySplashBinding;
import app.binding.layout.ActivityHomeScreenBinding;
import app.binding.layout.CustomAdDialogBinding;
import app.binding.layout.UpdateDialogBinding;

import com.ak.lowerscreenbrightness.R;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends c_2 {
    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
     * check below reads 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYHOME = 1;
    private static final int LAYOUT_ACTIVITYHOMESCREEN = 2;
    private static final int LAYOUT_ACTIVITYSPLASH = 3;
    private static final int LAYOUT_CUSTOMADDIALOG = 4;
    private static final int LAYOUT_UPDATEDIALOG = 5;

    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        layoutIds.put(R.layout.activity_home_screen, LAYOUT_ACTIVITYHOMESCREEN);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.custom_ad_dialog, LAYOUT_CUSTOMADDIALOG);
        layoutIds.put(R.layout.update_dialog, LAYOUT_UPDATEDIALOG);
    }

    @Override
    public ViewDataBinding a(e_2 component, View view, int root) {
        // Example: R.layout.update_dialog gives 5 and reaches the last case, while any
        // unregistered id gives 0 and falls through to return null.
        int layoutId = layoutIds.get(root);
        if (layoutId > 0) {
            Object tag = view.getTag();
            // A known layout with no tag fails here, before the switch, with a RuntimeException
            // rather than an IllegalArgumentException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (layoutId) {
                case LAYOUT_ACTIVITYHOME: {
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHOMESCREEN: {
                    if ("layout/activity_home_screen_0".equals(tag)) {
                        return new ActivityHomeScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_screen is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case LAYOUT_CUSTOMADDIALOG: {
                    if ("layout/custom_ad_dialog_0".equals(tag)) {
                        return new CustomAdDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_ad_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_UPDATEDIALOG: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // to match; a tag of layout/update_dialog_1, for example, throws with that
                    // value in the message.
                    if ("layout/update_dialog_0".equals(tag)) {
                        return new UpdateDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding a(e_2 component, View[] view, int root) {
        // A null or empty array returns null before root is looked up.
        if (view == null || view.length == 0) {
            return null;
        }
        if (layoutIds.get(root) > 0) {
            Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<c_2> a() {
        // Each call builds a new one-element list holding a new a_2 instance.
        ArrayList<c_2> result = new ArrayList<>(1);
        result.add(new a_2());
        return result;
    }
}
