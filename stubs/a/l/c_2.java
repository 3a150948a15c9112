package a.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/** Stand-in for androidx.databinding's DataBinderMapper (shrunk name a.l.c_2): layout id to binding. */
public abstract class c_2 {
    /** The binding of a layout's root, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding a(e_2 component, View root, int layoutId);

    public abstract ViewDataBinding a(e_2 component, View[] roots, int layoutId);

    /** The mappers to ask when this one knows no layout. */
    public List<c_2> a() {
        return Collections.emptyList();
    }
}
