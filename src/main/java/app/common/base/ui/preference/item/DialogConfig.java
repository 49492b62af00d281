package app.common.base.ui.preference.item;

import android.view.View;

import app.common.base.ui.preference.holder.DividerViewHolder;

/**
 * One row of a settings list: its icon, layout, widget layout, type, title and whether it takes
 * clicks. Rows are told apart by identity.
 */
public class DialogConfig {
    public int iconResId;
    public int widgetResId;
    public int layoutResId;
    public int itemType;
    public String title;
    public boolean enabled;

    /**
     * Each set bit of mask leaves the matching argument at its default: 0, null, or true for
     * enabled (bit 64); 123 gives only the layout.
     */
    public DialogConfig(int iconResId, int widgetResId, int layoutResId, int itemType, String title, int order, boolean enabled, int mask) {
        this.iconResId = (mask & 1) != 0 ? 0 : iconResId;
        this.widgetResId = (mask & 2) != 0 ? 0 : widgetResId;
        this.layoutResId = (mask & 4) != 0 ? 0 : layoutResId;
        this.itemType = (mask & 8) != 0 ? 0 : itemType;
        this.title = (mask & 16) != 0 ? null : title;
        // Bit 64 forces true instead of zeroing. With mask 123, enabled is true whatever the
        // argument.
        this.enabled = (mask & 64) != 0 || enabled;
    }

    /**
     * The default only enables or disables the row view. Overrides that add binding should still
     * set this.
     */
    public void onBindView(View itemView, boolean enabled) {
        itemView.setEnabled(enabled);
    }

    /**
     * Called after the common binding, so an override can change what that binding set.
     */
    public void onBindHolder(DividerViewHolder holder) {
    }
}
