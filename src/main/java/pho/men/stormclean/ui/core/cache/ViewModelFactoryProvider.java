package pho.men.stormclean.ui.core.cache;

import androidx.activity.ComponentActivity;

import m.o.j0;

import n.q.b.a;
import n.q.c.h;
import n.q.c.i;

/**
 * Supplies the activity's default view model factory for the lazy view model in AppScanActivity.
 */
public final class ViewModelFactoryProvider extends i implements a<j0> {
    public final ComponentActivity $this_viewModelFactoryProvider;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModelFactoryProvider = componentActivity;
    }

    @Override
    public final j0 invoke() {
        j0 factory = this.$this_viewModelFactoryProvider.u();
        h.b(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
