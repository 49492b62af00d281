package pho.men.stormclean.ui.core.cache.scan;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import m.o.j0;

import n.q.b.a;
import n.q.c.h;
import n.q.c.i;

/**
 * Supplies the activity's default factory, paired with ViewModelStoreSupplier so the shared
 * ScanViewModel is built the same way everywhere.
 */
public final class ViewModelFactorySupplier extends i implements a<j0> {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public j0 invoke() {
        ComponentActivity activity = this.fragment.v0();
        h.b(activity, "requireActivity()");
        j0 factory = activity.u();
        h.b(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
