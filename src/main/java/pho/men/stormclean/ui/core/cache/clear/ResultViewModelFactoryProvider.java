package pho.men.stormclean.ui.core.cache.clear;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import m.o.j0;

import n.q.b.a;
import n.q.c.h;
import n.q.c.i;

/**
 * Hosting activity's default factory for AppClearResultFragment. It is only needed if the shared
 * view model does not exist yet.
 */
public final class ResultViewModelFactoryProvider extends i implements a<j0> {
    public final Fragment $this_activityViewModels;

    public ResultViewModelFactoryProvider(Fragment fragment) {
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
