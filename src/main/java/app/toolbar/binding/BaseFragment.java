/*
 * Base fragment that adds its own AToolbar only when needed: when the hosting activity has no
 * support action bar and no ancestor fragment's view holds a toolbar. In that case it wraps the
 * layout and the toolbar in a FrameLayout; otherwise it inflates the layout directly. Toolbar
 * calls go through a ToolbarBinder in toolbarHost, which receives a toolbar only in the first
 * case. Subclasses supply getLayoutId and may override the title, colour and overlay mode.
 * Lifecycle logging comes from LogFragment.
 */
package app.toolbar.binding;

import pho.men.stormclean.R;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import pho.men.stormclean.toolkit.widget.AToolbar;

public abstract class BaseFragment extends LogFragment implements ToolbarHost {
    public Dialog dialog;
    public final ToolbarHost toolbarHost = new ToolbarBinder();
    /**
     * Set in onCreateView. It stays null when the layout is inflated plainly or the toolbar
     * layout's root is not an AToolbar.
     */
    public AToolbar toolbar;

    // true when the fragment or one of its parents already shows a toolbar
    public final boolean hasToolbar(Fragment fragment) {
        // Recurses through getParentFragment until it reaches null. Only direct children of each
        // root view are checked, and the class must be exactly AToolbar or Toolbar. Example: a
        // child fragment inside a BaseFragment that added a toolbar finds it as child 1 of the
        // parent's FrameLayout and returns true.
        if (fragment == null) {
            return false;
        }
        View view = fragment.getView();
        // A null or non-ViewGroup root skips the child scan, but the parents are still checked.
        if (!(view instanceof ViewGroup)) {
            view = null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (viewGroup != null) {
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                if (child.getClass() == AToolbar.class) {
                    return true;
                }
                if (child.getClass() == Toolbar.class) {
                    return true;
                }
            }
        }
        if (hasToolbar(fragment.getParentFragment())) {
            return true;
        }
        return false;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        AToolbar createdToolbar = null;
        View firstChild = null;
        Context activity = getActivity();
        // Any host that is not an AppCompatActivity, including none, is treated as having no
        // action bar.
        if (!(activity instanceof AppCompatActivity)) {
            activity = null;
        }
        AppCompatActivity appActivity = (AppCompatActivity) activity;
        // Both conditions must hold. Under a BaseActivity that installed its toolbar, the support
        // action bar exists, so the fragment inflates without adding a second toolbar.
        if ((appActivity != null ? appActivity.getSupportActionBar() : null) == null && !hasToolbar(this.getParentFragment())) {
            FrameLayout frameLayout = new FrameLayout(requireContext());
            rootView = frameLayout;
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The content goes in as child 0 and the toolbar as child 1, so the toolbar draws
            // above the content. The padding step reads child 0 and relies on this order.
            frameLayout.addView(inflater.inflate(getLayoutId(), frameLayout, false));
            // Unlike BaseActivity, the toolbar layout here is fixed and cannot be overridden.
            View viewToolbar = getLayoutInflater().inflate(R.layout.layout_toolbar, frameLayout, false);
            if (!(viewToolbar instanceof AToolbar)) {
                viewToolbar = null;
            }
            AToolbar toolbar = (AToolbar) viewToolbar;
            if (toolbar != null) {
                frameLayout.addView(toolbar);
                toolbar.setBackgroundColor(getToolbarColor());
                // When overlay mode is on, the content keeps its padding and sits under the
                // toolbar.
                if (!isToolbarOverlay()) {
                    // push the content below the toolbar
                    toolbar.measure(0, 0);
                    if (frameLayout.getChildCount() > 0) {
                        firstChild = frameLayout.getChildAt(0);
                    }
                    if (firstChild != null) {
                        // measure(0, 0) uses unspecified specs, so the toolbar's natural height is
                        // added to the top padding. For example, a 56-px toolbar over content with
                        // 8 px top padding gives 64.
                        firstChild.setPadding(firstChild.getPaddingStart(), firstChild.getPaddingTop() + toolbar.getMeasuredHeight(), firstChild.getPaddingEnd(), firstChild.getPaddingBottom());
                    }
                }
                Context context = requireContext();
                // The title comes from getToolbarTitle, which defaults to the simple class name.
                toolbar.setTitle(getToolbarTitle(context));
                toolbar.setNavigationIconVisible(true);
                // The back arrow calls onBackPressed on the hosting activity.
                toolbar.setNavigationOnClickListener(new FragmentBackClickListener(this, frameLayout, rootView));
                toolbarHost.attachToolbar(toolbar);
                createdToolbar = toolbar;
            }
            this.toolbar = createdToolbar;
        } else {
            // attachToRoot false leaves adding the view to the framework.
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    public void onViewDestroyed() {
    }

    public abstract int getLayoutId();

    /**
     * Default title: a subclass named ScanFragment shows "ScanFragment".
     */
    public String getToolbarTitle(Context context) {
        String simpleName = getClass().getSimpleName();
        return simpleName;
    }

    public int getToolbarColor() {
        return getResources().getColor(R.color.color_toolbar_default);
    }

    /**
     * Override this to return true so the content sits under the toolbar with no added top
     * padding.
     */
    public boolean isToolbarOverlay() {
        return false;
    }

    /**
     * Dismisses the dialog when the view is destroyed; onViewDestroyed can then run twice, once
     * through super.onDestroyView and once here.
     */
    public void onDestroyView() {
        super.onDestroyView();
        Dialog dialog = this.dialog;
        // The dialog is dismissed after super.onDestroyView, so the onViewDestroyed call from
        // LogFragment runs before the dismissal and the call below runs after it.
        if (dialog != null) {
            dialog.dismiss();
        }
        onViewDestroyed();
    }

    public void addMenuAction(int menuItemId, View.OnClickListener action) {
        toolbarHost.addMenuAction(menuItemId, action);
    }

    public void setTitleRes(int titleRes) {
        toolbarHost.setTitleRes(titleRes);
    }

    public void bindTitleView(TextView textView) {
        toolbarHost.bindTitleView(textView);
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

    public void setBackVisible(boolean visible) {
        toolbarHost.setBackVisible(visible);
    }

    public void setToolbarSubMenuView(View view) {
        toolbarHost.setToolbarSubMenuView(view);
    }

    public void setTitleText(CharSequence title) {
        toolbarHost.setTitleText(title);
    }
}
