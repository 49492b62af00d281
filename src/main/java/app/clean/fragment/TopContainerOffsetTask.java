/*
 * Runnable that adds the host NewClearFragment's toolbar height to the layout height of the
 * layout_main_clear_top_container view. The toolbar must already be measured, since
 * getMeasuredHeight is 0 before that. Each run adds the height again to the current value.
 */
package app.clean.fragment;

import android.view.ViewGroup;

import pho.men.stormclean.R;
import pho.men.stormclean.widget.RatioLayout;

public final class TopContainerOffsetTask implements Runnable {
    public final NewClearFragment host;

    // Grows the top container by the measured toolbar height
    @Override
    public final void run() {
        RatioLayout container = (RatioLayout)this.host.findChildView(R.id.layout_main_clear_top_container);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // Params that are not margin params are treated as absent, which leaves the container
        // unchanged.
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;
        if (params != null) {
            int height = params.height;
            ViewGroup toolbar = this.host.toolbar;
            // A null toolbar adds 0; e.g. height 600 with a 144-pixel toolbar gives 744.
            params.height = height + (toolbar != null ? toolbar.getMeasuredHeight() : 0);
            container.setLayoutParams(params);
        }

    }

    public TopContainerOffsetTask(NewClearFragment host) {
        this.host = host;
    }
}
