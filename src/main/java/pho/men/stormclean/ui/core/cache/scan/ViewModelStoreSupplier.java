package pho.men.stormclean.ui.core.cache.scan;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import m.o.n0;

import n.q.b.a;
import n.q.c.h;
import n.q.c.i;

/**
 * Supplies the activity's view model store, so view models obtained with it are shared across
 * fragments of that activity.
 */
public final class ViewModelStoreSupplier extends i implements a<n0> {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public n0 invoke() {
        // Requires the fragment to be attached; calling this before attach fails.
        ComponentActivity activity = this.fragment.v0();
        h.b(activity, "requireActivity()");
        n0 viewModelStore = activity.p();
        h.b(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
