// Stand-in for androidx.drawerlayout's DrawerLayout: a FrameLayout whose start/end-gravity
// children are drawers, hidden (GONE) while closed and shown while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drawers start closed. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int side = side(((LayoutParams) child.getLayoutParams()).gravity);
        if (side == Gravity.LEFT || side == Gravity.RIGHT) {
            child.setVisibility(GONE);
        }
    }

    /** The absolute horizontal side (LEFT, RIGHT, ...) of a gravity in this layout's direction. */
    private int side(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** The drawer on the side of that gravity (8388611 is START), or null. */
    public View b(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(((LayoutParams) child.getLayoutParams()).gravity) == side(gravity)) {
                return child;
            }
        }
        return null;
    }

    /** Whether that drawer is open. */
    public boolean d(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes the drawer of that gravity. */
    public void a(int gravity) {
        b(gravity).setVisibility(GONE);
    }

    /** Opens the drawer (at once; there is no animation). */
    public void b(View drawer, boolean animate) {
        drawer.setVisibility(VISIBLE);
    }

    /** A readable name for a gravity, for error messages. */
    public static String c(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) return "LEFT";
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) return "RIGHT";
        return Integer.toHexString(gravity);
    }
}
