/*
 * Forwards a click on a row view to the adapter's current OnItemClickListener, passing the row
 * view and the holder's layout position. With no listener set, the click is dropped.
 */
package app.preference;

import android.view.View;

import app.common.base.ui.preference.holder.DividerViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final PreferenceAdapter adapter;
    public final View itemView;
    public final DividerViewHolder holder;

    public ItemClickListener(PreferenceAdapter adapter, View itemView, DividerViewHolder holder) {
        this.adapter = adapter;
        this.itemView = itemView;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so one set after the holder was created is still
        // reached.
        PreferenceAdapter.OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            listener.onItemClick(itemView, holder.getLayoutPosition());
        }
    }
}
