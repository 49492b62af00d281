package app.common.base.ui.preference.item;

import android.widget.TextView;

import app.common.base.ui.preference.holder.DividerViewHolder;
import pho.men.stormclean.R;

/**
 * A row that shows a value beside its title; bit 1 of mask leaves the summary empty.
 */
public class InfoPreferenceItem extends DialogConfig {
    public String summary;

    public InfoPreferenceItem(String summary, int mask) {
        super(0, 0, R.layout.preference_item_info, 0, null, 0, true, 123);
        // With mask 1 the argument is ignored. BaseAdFragment passes mask 1 and sets summary
        // afterwards.
        this.summary = (mask & 1) != 0 ? null : summary;
    }

    @Override
    public void onBindHolder(DividerViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.preference_item_value)).setText(summary);
    }
}
