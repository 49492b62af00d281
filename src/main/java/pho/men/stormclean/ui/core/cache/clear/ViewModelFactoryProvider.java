package pho.men.stormclean.ui.core.cache.clear;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import m.o.j0;

import n.q.b.a;
import n.q.c.h;
import n.q.c.i;

/**
 * Gives fragments the hosting activity's default factory, used together with the activity store to
 * get the shared ScanViewModel.
 */
public final class ViewModelFactoryProvider extends i implements a<j0> {
    public final Fragment $this_activityViewModels;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final j0 invoke() {
        ComponentActivity activity = this.$this_activityViewModels.v0();
        h.b(activity, "requireActivity()");
        j0 factory = activity.u();
        h.b(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
