/*
 * Binds the activity_home_screen layout, which has only a LinearLayout root and no variables.
 * markDirty sets dirtyFlags to 1, a() clears it to 0 and c() reports whether it is nonzero, each
 * under the object's lock.
 */
package app.binding.layout;

import a.l.e_2;
import a.l.k.a_2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ActivityHomeScreenBinding extends LinearRootBaseBinding {
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public ActivityHomeScreenBinding(e_2 component, View view) {
        // Asks for a one-slot array with a null id map; only slot 0 is read, and it is used as the
        // root layout.
        this(component, view, ViewDataBinding.a(component, view, 1, null));
    }

    private ActivityHomeScreenBinding(e_2 component, View view, Object[] bindings) {
        super(component, view, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(a_2.dataBinding, this);
        markDirty();
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean a(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        d();
    }

}
