package a.l.k.b;

import a.l.c_2;
import a.l.e_2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Stand-in for androidx.databinding's library mapper (shrunk name a.l.k.b.a_2): it has no layouts. */
public class a_2 extends c_2 {
    @Override
    public ViewDataBinding a(e_2 component, View root, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(e_2 component, View[] roots, int layoutId) {
        return null;
    }
}
