/*
 * Forwards a row click to the adapter's onItemClick with the holder's adapter position. Both are
 * read at click time, so a rebound row reports its current index and a reassigned callback takes
 * effect.
 */
package app.clean.fragment;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final MineFragment.FunctionViewHolder holder;
    public final MineFragment.FunctionAdapter adapter;

    @Override
    public final void onClick(View view) {
        adapter.onItemClick.invoke(view, this.holder.getAdapterPosition());
    }

    public ItemClickListener(MineFragment.FunctionViewHolder holder, MineFragment.FunctionAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
