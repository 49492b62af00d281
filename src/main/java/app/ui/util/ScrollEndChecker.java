package app.ui.util;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/**
 * Turns loading more off while the list does not fill the screen.
 */
public final class ScrollEndChecker implements Runnable {
    public final int kind;
    public final Object target;
    public final Object recyclerView;

    @Override
    public final void run() {
        ((BaseLoadMoreModule) target).checkDisableLoadMoreIfNotFullPage();
    }

    public ScrollEndChecker(int kind, Object target, Object recyclerView) {
        this.kind = kind;
        this.target = target;
        this.recyclerView = recyclerView;
    }
}
