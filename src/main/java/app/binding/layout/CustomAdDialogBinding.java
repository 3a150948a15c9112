/*
 * Binds custom_ad_dialog. The card view sits in slot 0 of a three-slot bindings array, and viewIds
 * places the title and message text views in slots 1 and 2. Like the other bindings here, it
 * tracks state only through dirtyFlags and observes no fields.
 */
package app.binding.layout;

import a.l.e_2;
import a.l.k.a_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ak.lowerscreenbrightness.R;

public class CustomAdDialogBinding extends CustomAdDialogBaseBinding {

    /**
     * Slot numbers must match the casts below: tv_dialog_msg maps to 2, which is why bindings[2]
     * is passed as messageView and bindings[1] as titleView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_dialog_title, 1);
        viewIds.put(R.id.tv_dialog_msg, 2);
    }

    public long dirtyFlags = -1L;

    public CustomAdDialogBinding(e_2 component, View root) {
        this(component, root, ViewDataBinding.a(component, root, 3, viewIds));
    }

    private CustomAdDialogBinding(e_2 component, View root, Object[] bindings) {
        super(component, root, 0,
                (CardView) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        cardView.setTag(null);
        root.setTag(a_2.dataBinding, this);
        markDirty();
    }

    @Override
    public boolean a(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
