package pho.men.stormclean.ui.core.manager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import app.util.collect.h;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = this.fragment.v0();
        h.b(activity, "requireActivity()");
        ViewModelStore viewModelStore = activity.p();
        h.b(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
