package app.toolbar.binding;

import android.view.View;
import android.widget.TextView;

import pho.men.stormclean.toolkit.widget.AToolbar;

/**
 * Toolbar operations shared by activities and fragments, which forward them to a ToolbarBinder.
 */
public interface ToolbarHost {
    /**
     * Holds a singleton placeholder that has no members.
     */
    public static final Default DEFAULT = Default.INSTANCE;

    public static final class Default {
        public static final Default INSTANCE = new Default();
    }

    void addMenuAction(int i, View.OnClickListener onClickListener);

    void attachToolbar(AToolbar aToolbar);

    void bindTitleView(TextView textView);

    TextView getTitleView();

    void setBackVisible(boolean z);

    void setMenuAction(int i, View.OnClickListener onClickListener);

    void setSubtitleRes(int i);

    void setTitleRes(int i);

    void setTitleText(CharSequence charSequence);

    void setToolbarSubMenuView(View view);
}
