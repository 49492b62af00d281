/*
 * Forwards a click on a function-list item view to the adapter's clickListener. It passes the
 * clicked view and the holder's current adapter position.
 */
package app.clean.fragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FunctionClickListener implements View.OnClickListener {
    public final FunctionFragment.FunctionViewHolder holder;
    public final FunctionFragment.FunctionAdapter adapter;
    public final View itemView;

    public FunctionClickListener(FunctionFragment.FunctionViewHolder functionViewHolder, FunctionFragment.FunctionAdapter functionAdapter, int viewType, View view) {
        this.holder = functionViewHolder;
        this.adapter = functionAdapter;
        this.itemView = view;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read on every click rather than in the constructor, so a listener
        // assigned after this holder was created still gets the click.
        Function2<? super View, ? super Integer, Unit> clickListener = this.adapter.clickListener;
        clickListener.invoke(view, Integer.valueOf(this.holder.getAdapterPosition()));
    }
}
