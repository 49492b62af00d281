/*
 * Navigation-icon listener for the toolbar that BaseFragment adds. A click calls onBackPressed on
 * the fragment's activity; requireActivity throws IllegalStateException if the fragment is no
 * longer attached.
 */
package app.toolbar.binding;

import android.view.View;
import android.view.ViewGroup;

public final class FragmentBackClickListener implements View.OnClickListener {
    public final BaseFragment baseFragment;
    public final ViewGroup container;
    public final View rootView;

    public FragmentBackClickListener(BaseFragment fragment, ViewGroup flContainer, View view) {
        this.baseFragment = fragment;
        this.container = flContainer;
        this.rootView = view;
    }

    public final void onClick(View view) {
        baseFragment.requireActivity().onBackPressed();
    }
}
