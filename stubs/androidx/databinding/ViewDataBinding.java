package androidx.databinding;

import a.l.e_2;
import a.p.g_2;
import a.p.j;
import a.p.p;
import a.p.q;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.databinding's ViewDataBinding: holds a layout's views, watches live data
 * at local field ids and reruns the bindings when they change, with a lifecycle owner's start.
 */
public abstract class ViewDataBinding {
    /** The root view. */
    public final View f;
    /** The lifecycle owner; null until set. */
    public a.p.k k;
    public OnStartListener l;
    /** One listener per local field, null while that field watches nothing. */
    public h[] e;
    private boolean executing, rerun;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        f = root;
        e = new h[localFieldCount];
    }

    /**
     * Walks the tree from root: a tag "layout/..._N" or "binding_N" puts the view in slot N, else
     * a view id found in idToSlot puts it in that slot. A filled slot is kept.
     */
    protected static Object[] a(e_2 component, View root, int count, SparseIntArray idToSlot) {
        Object[] bindings = new Object[count];
        map(root, bindings, idToSlot);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray idToSlot) {
        int slot = -1;
        if (view.getTag() instanceof String tag && (tag.startsWith("layout/") || tag.startsWith("binding_"))) {
            slot = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (idToSlot != null) {
            slot = idToSlot.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, idToSlot);
            }
        }
    }

    /** Runs the bindings. */
    public abstract void a();

    /** A watched field changed; true when the bindings must run again. */
    public abstract boolean a(int localFieldId, Object object, int fieldId);

    /** True while bindings are pending. */
    public abstract boolean c();

    /** Asks for a rebind: now when there is no owner or it is at least STARTED, else at ON_START. */
    protected void d() {
        if (k == null || k.getLifecycle().a().compareTo(g_2.State.STARTED) >= 0) {
            b();
        }
    }

    /** Runs the pending bindings now; asked again while running, it runs once more after. */
    public void b() {
        if (executing) {
            rerun = true;
            return;
        }
        executing = true;
        do {
            rerun = false;
            if (c()) {
                a();
            }
        } while (rerun);
        executing = false;
    }

    /** Watches liveData at that local field (null stops watching); true if that changed. */
    protected boolean b(int localFieldId, p<?> liveData) {
        h old = e[localFieldId];
        if (old == null ? liveData == null : old.a.target == liveData) {
            return false;
        }
        if (old != null) {
            old.a.a(null);
        }
        e[localFieldId] = liveData == null ? null : new h(this, localFieldId, liveData);
        return true;
    }

    /** Stand-in for the weak listener of one local field. */
    public static class h {
        public final LiveDataListener a;

        h(ViewDataBinding binding, int localFieldId, p<?> liveData) {
            a = new LiveDataListener(binding, localFieldId, liveData);
            a.a(binding.k);
        }
    }

    /** Observes one live data for its binding; a change goes to a(localFieldId, ...). */
    public static class LiveDataListener implements q<Object> {
        private final ViewDataBinding binding;
        private final int localFieldId;
        private final p<Object> target;

        @SuppressWarnings("unchecked")
        LiveDataListener(ViewDataBinding binding, int localFieldId, p<?> liveData) {
            this.binding = binding;
            this.localFieldId = localFieldId;
            this.target = (p<Object>) liveData;
        }

        /** Observes the live data with this owner instead of the previous one; none while null. */
        public void a(a.p.k owner) {
            target.b(this);
            if (owner != null) {
                target.a(owner, this);
            }
        }

        @Override
        public void c(Object value) {
            if (binding.a(localFieldId, target, 0)) {
                binding.d();
            }
        }
    }

    /** Runs the pending bindings when the owner starts. */
    public static class OnStartListener implements j {
        private final ViewDataBinding binding;

        public OnStartListener(ViewDataBinding binding, Object unused) {
            this.binding = binding;
        }

        @Override
        public void a(g_2.Event event) {
            if (event == g_2.Event.ON_START) {
                binding.b();
            }
        }
    }
}
