package pho.men.stormclean.ui.core.manager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import m.o.n0;

import n.q.b.a;
import n.q.c.h;
import n.q.c.i;

/**
 * Supplies the activity's store, so the view model is shared across fragments of the activity.
 */
public final class ViewModelStoreProvider extends i implements a<n0> {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // n.q.b.a
    public n0 invoke() {
        ComponentActivity activity = fragment.requireActivity();
        h.b(activity, "requireActivity()");
        n0 store = activity.getViewModelStore();
        h.b(store, "requireActivity().viewModelStore");
        return store;
    }
}
