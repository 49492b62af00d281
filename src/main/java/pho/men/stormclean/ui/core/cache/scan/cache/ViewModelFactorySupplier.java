package pho.men.stormclean.ui.core.cache.scan.cache;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import app.util.collect.h;
import kotlin.jvm.internal.Lambda;

/**
 * Default activity factory, paired with the activity store so the shared view model is created
 * consistently.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public j0 invoke() {
        ComponentActivity activity = this.fragment.v0();
        h.b(activity, "requireActivity()");
        ViewModelProvider.Factory factory = activity.u();
        h.b(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
