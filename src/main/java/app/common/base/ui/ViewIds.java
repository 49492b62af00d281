package app.common.base.ui;

import pho.men.stormclean.R;

/** View ids, under the names the base screens use. */
public final class ViewIds {
    public static final int rlv_preferences_list = R.id.rlv_preferences_list;
    public static final int preference_widget_frame = R.id.preference_widget_frame;
}
