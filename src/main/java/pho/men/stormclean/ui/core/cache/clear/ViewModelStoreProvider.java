package pho.men.stormclean.ui.core.cache.clear;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import m.o.n0;

import n.q.b.a;
import n.q.c.h;
import n.q.c.i;

/**
 * Gives fragments the hosting activity's store, so they share the activity-scoped ScanViewModel.
 * It throws through requireActivity when the fragment is detached.
 */
public final class ViewModelStoreProvider extends i implements a<n0> {
    public final Fragment $this_activityViewModels;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final n0 invoke() {
        ComponentActivity activity = this.$this_activityViewModels.v0();
        h.b(activity, "requireActivity()");
        n0 store = activity.p();
        h.b(store, "requireActivity().viewModelStore");
        return store;
    }
}
