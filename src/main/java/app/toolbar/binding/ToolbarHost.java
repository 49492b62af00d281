/*
 * Toolbar operations shared by BaseActivity and BaseFragment, each of which forwards every method
 * to a ToolbarBinder. One toolbar implementation therefore serves both activities and fragments.
 * DEFAULT holds a member-less Default singleton.
 */
package app.toolbar.binding;

import android.view.View;
import android.widget.TextView;

import pho.men.stormclean.toolkit.widget.AToolbar;

public interface ToolbarHost {
    public static final Default DEFAULT = Default.INSTANCE;

    public static final class Default {
        public static final Default INSTANCE = new Default();
    }

    void addMenuAction(int menuItemId, View.OnClickListener action);

    void attachToolbar(AToolbar toolbar);

    void bindTitleView(TextView textView);

    TextView getTitleView();

    void setBackVisible(boolean visible);

    void setMenuAction(int drawableRes, View.OnClickListener listener);

    void setToolbarTitleColor(int color);

    void setTitleRes(int titleRes);

    void setTitleText(CharSequence title);

    void setToolbarSubMenuView(View view);
}
