package pho.men.stormclean.ui.core.manager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import m.o.j0;

import n.q.b.a;
import n.q.c.h;
import n.q.c.i;

public final class ViewModelFactoryGetter extends i implements a<j0> {
    public final Fragment fragment;

    public ViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = this.fragment.v0();
        h.b(activity, "requireActivity()");
        j0 factory = activity.u();
        h.b(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
