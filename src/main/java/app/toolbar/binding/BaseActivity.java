/*
 * Base activity that sets its content layout and then finds or adds an AToolbar. It installs that
 * toolbar as the support action bar with a back arrow, then hands off to the subclass's initViews.
 * Title, menu and colour calls are forwarded to a ToolbarBinder held in toolbarHost, which
 * receives the toolbar through attachToolbar during onCreate. A subclass can store a dialog in the
 * dialog field, and onDestroy dismisses it.
 */
package app.toolbar.binding;

import pho.men.stormclean.R;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;


import kotlin.jvm.internal.Ref;

import app.common.core.toolkit.util.activity.ActivityHelper;
import pho.men.stormclean.toolkit.widget.AToolbar;

public abstract class BaseActivity extends AppCompatActivity implements ToolbarHost {
    public Dialog dialog;
    /**
     * Every ToolbarHost method of this class delegates to this instance. It lives as long as the
     * activity and is given its toolbar in onCreate.
     */
    public final ToolbarHost toolbarHost = new ToolbarBinder();

    /**
     * Returning 0 skips setContentView. A toolbar can still be added to the window's content
     * frame.
     */
    public abstract int getLayoutId();

    public int getToolbarColor() {
        return getResources().getColor(R.color.color_toolbar_default);
    }

    /**
     * Returning 0 stops a toolbar from being added when the layout has no view with id toolbar.
     */
    public int getToolbarLayoutId() {
        return R.layout.layout_toolbar;
    }

    public abstract void initViews(Bundle bundle);

    public void addMenuAction(int menuItemId, View.OnClickListener action) {
        toolbarHost.addMenuAction(menuItemId, action);
    }

    public void setTitleRes(int titleRes) {
        toolbarHost.setTitleRes(titleRes);
    }

    public void bindTitleView(TextView textView) {
        toolbarHost.bindTitleView(textView);
    }

    /**
     * Updates both the framework title and the binder so the window title and the toolbar text
     * match.
     */
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        toolbarHost.setTitleText(title);
    }

    /**
     * Same pairing as the CharSequence overload, using a string resource id.
     */
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        toolbarHost.setTitleRes(titleId);
    }

    public void setMenuAction(int drawableRes, View.OnClickListener listener) {
        toolbarHost.setMenuAction(drawableRes, listener);
    }

    public TextView getTitleView() {
        return toolbarHost.getTitleView();
    }

    public void setToolbarTitleColor(int color) {
        toolbarHost.setToolbarTitleColor(color);
    }

    public void attachToolbar(AToolbar toolbar) {
        toolbarHost.attachToolbar(toolbar);
    }

    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.prepare(this);
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // The ref lets the toolbar be swapped for an inflated one and handed to BackClickListener.
        Ref.ObjectRef<AToolbar> toolbarRef = new Ref.ObjectRef<>();
        toolbarRef.element = (AToolbar) findViewById(R.id.toolbar);
        // A view with id toolbar in the layout takes priority. A toolbar is inflated only when
        // none exists and getToolbarLayoutId is nonzero.
        if (toolbarRef.element == null && getToolbarLayoutId() != 0) {
            ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
            // If the content frame is missing, setup stops here. initViews still runs, so every
            // path through onCreate calls initViews exactly once.
            if (parent == null) {
                initViews(savedInstanceState);
                return;
            }
            // attachToRoot false gives the toolbar the parent's layout params without adding it.
            // addView below then places it after the content, so it draws on top.
            View inflatedView = LayoutInflater.from(this).inflate(getToolbarLayoutId(), parent, false);
            if (!(inflatedView instanceof AToolbar)) {
                inflatedView = null;
            }
            AToolbar toolbar = (AToolbar) inflatedView;
            // An inflated root that is not an AToolbar also ends setup early, without a toolbar.
            if (toolbar == null) {
                initViews(savedInstanceState);
                return;
            }
            toolbarRef.element = toolbar;
            toolbar.setBackgroundColor(getToolbarColor());
            parent.addView((AToolbar) toolbarRef.element);
            AToolbar binder = (AToolbar) toolbarRef.element;
            if (binder != null) {
                // The layout listener is registered only for an inflated toolbar, not for one
                // found in the layout.
                binder.getViewTreeObserver().addOnGlobalLayoutListener(new ToolbarTopMarginListener(binder, this, parent));
            }
        }
        AToolbar toolbar2 = (AToolbar) toolbarRef.element;
        if (toolbar2 != null) {
            toolbarHost.attachToolbar(toolbar2);
            // Copies the activity title as it stands now. Later changes go through the setTitle
            // overrides.
            toolbar2.setTitle(getTitle());
            // install the toolbar as the support action bar of this activity
            AToolbar supportToolbar = (AToolbar) toolbarRef.element;
            setSupportActionBar(supportToolbar);
            toolbar2.setNavigationIconVisible(true);
            // The back arrow calls this activity's onBackPressed.
            toolbar2.setNavigationOnClickListener(new BackClickListener(this, toolbarRef));
        }
        initViews(savedInstanceState);
    }

    public void setBackVisible(boolean visible) {
        toolbarHost.setBackVisible(visible);
    }

    public void setTitleText(CharSequence title) {
        toolbarHost.setTitleText(title);
    }

    public void setToolbarSubMenuView(View view) {
        toolbarHost.setToolbarSubMenuView(view);
    }

    /**
     * Dismisses the stored dialog after framework teardown so it does not outlive the activity
     * window.
     */
    public void onDestroy() {
        super.onDestroy();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
