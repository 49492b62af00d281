package app.common.base.ui;

import pho.men.stormclean.R;

/** Dimension resource ids, under the names the base screens use. */
public final class DimenIds {
    public static final int preference_item_category_space = R.dimen.preference_item_category_space;
}
