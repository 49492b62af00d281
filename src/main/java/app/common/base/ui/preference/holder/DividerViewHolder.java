package app.common.base.ui.preference.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pho.men.stormclean.R;

/**
 * A settings row: its icon, title and the frame that holds the icon, and whether a divider goes
 * above or below it (by default one between each row and the next).
 */
public class DividerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Copied from the layout type that created this holder, so every holder of one view type has
     * the same value.
     */
    public final int itemType;
    public final ImageView icon;
    public final TextView title;
    public final View widget;
    public boolean dividerAbove;
    /**
     * Nothing shown here reads hasDividerAbove or hasDividerBelow.
     */
    public boolean dividerBelow = true;

    public DividerViewHolder(View itemView, int itemType) {
        super(itemView);
        this.itemType = itemType;
        // findViewById returns null when the inflated layout lacks this id, so the icon, title and
        // widget fields may each be null.
        this.icon = itemView.findViewById(R.id.preference_item_icon);
        this.title = itemView.findViewById(R.id.preference_item_title);
        // The icon frame goes in widget, so PreferenceAdapter hides or shows it together with the
        // icon.
        this.widget = itemView.findViewById(R.id.preference_icon_frame);
    }

    public boolean hasDividerAbove() {
        return dividerAbove;
    }

    public boolean hasDividerBelow() {
        return dividerBelow;
    }
}
