/*
 * Builds a dialog-like view in one of two ways: it inflates the layout in layoutId, or it
 * assembles a vertical column with a title, an empty content area and a row holding a cancel and a
 * confirm button. setButtons writes into that built-in column, so it must run after onCreateView
 * and only when layoutId is 0. refreshView posts a redraw of whichever view the fragment holds.
 */
package app.beta.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog-like screen: a title, content and two buttons, or the given layout.
 */
public class BaseDialogFragment extends BaseFragment {
    public int layoutId;
    public Context context;
    public LinearLayout contentLayout;
    public TextView titleView;
    private Button cancelButton;
    private Button confirmButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // A non-zero layoutId wins: the inflated layout is returned as is, and titleView,
        // contentLayout and both buttons stay null.
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = new Button(context);
        confirmButton = new Button(context);
        buttons.addView(cancelButton);
        buttons.addView(confirmButton);
        root.addView(titleView);
        root.addView(contentLayout);
        root.addView(buttons);
        return root;
    }

    /**
     * Precondition: onCreateView has built the default layout; otherwise both buttons are still
     * null. A null listener leaves that button without a handler.
     */
    public void setButtons(String cancelText, View.OnClickListener cancel, String confirmText, View.OnClickListener confirm) {
        cancelButton.setText(cancelText);
        cancelButton.setOnClickListener(cancel);
        confirmButton.setText(confirmText);
        confirmButton.setOnClickListener(confirm);
    }

    /** Whether the key was taken; back closes the screen by default. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /** Shows the screen's current state again. */
    public void refreshView() {
        View view = getView();
        if (view != null) {
            // Posting runs the invalidate on the view's UI thread, so refreshView may be called
            // off the main thread; a fragment with no view yet does nothing.
            view.post(view::invalidate);
        }
    }
}
