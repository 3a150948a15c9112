package a.l;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.LayoutBinderMapper;

/** Stand-in for androidx.databinding's DataBindingUtil (shrunk name a.l.f_2). */
public class f_2 {

    /** Sets the activity's content view and binds its root. */
    public static <T extends ViewDataBinding> T a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    /** Inflates the layout and binds its root. */
    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(layoutId, parent, attach);
        return bind(parent != null && attach ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) bind(new LayoutBinderMapper(), root, layoutId);
    }

    /** Asks the mapper, then the mappers it lists, until one gives a binding. */
    private static ViewDataBinding bind(c_2 mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.a(null, root, layoutId);
        if (binding == null) {
            for (c_2 next : mapper.a()) {
                binding = bind(next, root, layoutId);
                if (binding != null) {
                    break;
                }
            }
        }
        return binding;
    }
}
