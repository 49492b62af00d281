package pho.men.stormclean.ui.core.manager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import m.o.j0;

import n.q.b.a;
import n.q.c.h;
import n.q.c.i;

/**
 * Supplies the activity's default factory, matching the activity-scoped store.
 */
public final class ViewModelFactoryProvider extends i implements a<j0> {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // n.q.b.a
    public j0 invoke() {
        ComponentActivity activity = fragment.requireActivity();
        h.b(activity, "requireActivity()");
        j0 factory = activity.getDefaultViewModelProviderFactory();
        h.b(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
