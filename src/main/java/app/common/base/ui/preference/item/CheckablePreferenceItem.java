/*
 * A settings row built on DialogConfig with mask 123, so only the info layout comes from the
 * arguments. It then takes the switch widget layout, and binding sets the switch to checked.
 */
package app.common.base.ui.preference.item;

import android.widget.CompoundButton;

import app.common.base.ui.preference.holder.DividerViewHolder;
import pho.men.stormclean.R;

/**
 * A row with a switch that shows checked; bit 1 of mask leaves it unchecked.
 */
public class CheckablePreferenceItem extends DialogConfig {
    public boolean checked;

    public CheckablePreferenceItem(boolean checked, int mask) {
        super(0, 0, R.layout.preference_item_info, 0, null, 0, true, 123);
        // Set after super because mask 123 clears the widget argument.
        this.widgetResId = R.layout.preference_widget_switch;
        this.checked = (mask & 1) == 0 && checked;
    }

    @Override
    public void onBindHolder(DividerViewHolder holder) {
        ((CompoundButton) holder.itemView.findViewById(R.id.preference_widget_switch)).setChecked(checked);
    }
}
