package app.common.base.ui;

import pho.men.stormclean.R;

/** Layout resource ids, under the names the base screens use. */
public final class LayoutIds {
    public static final int fragment_preferences = R.layout.fragment_preferences;
    public static final int prompt_dialog_container = R.layout.prompt_dialog;
}
