package pho.men.stormclean.ui.core.cache;

import androidx.activity.ComponentActivity;

import m.o.n0;

import n.q.b.a;
import n.q.c.h;
import n.q.c.i;

/**
 * Supplies the activity's own view model store, which ties the scan view model to the activity's
 * lifetime.
 */
public final class ViewModelStoreProvider extends i implements a<n0> {
    public final ComponentActivity $this_viewModelStoreProvider;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModelStoreProvider = componentActivity;
    }

    @Override
    public final n0 invoke() {
        n0 store = this.$this_viewModelStoreProvider.p();
        h.b(store, "viewModelStore");
        return store;
    }
}
