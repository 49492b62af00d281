/*
 * Every click closes the fragment passed as the first argument. Before that, kind 3 sets
 * AppContext.mobileDownloadConfirmed and resumes the DownloadTask passed second, unless it is
 * null.
 */
package app.beta.upgrade;

import android.view.View;

import app.beta.ui.BaseFragment;
import app.core.AppContext;
import app.download.DownloadTask;

/**
 * The tip's buttons: 2 closes it, 3 allows mobile data and goes on with the download.
 */
public final class UpgradeClickListener implements View.OnClickListener {
    private final int kind;
    /**
     * args[0] must be a BaseFragment for every kind.
     */
    private final Object[] args;

    public UpgradeClickListener(int kind, Object... args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            AppContext.instance.mobileDownloadConfirmed = true;
            DownloadTask task = (DownloadTask) args[1];
            if (task != null) {
                task.resume();
            }
        }
        ((BaseFragment) args[0]).close();
    }
}
