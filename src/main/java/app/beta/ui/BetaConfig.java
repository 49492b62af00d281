package app.beta.ui;

import app.download.DownloadTask;

/**
 * The upgrade download in progress, its dialog, and the broadcast that controls it.
 */
public final class BetaConfig {
    /**
     * There is one shared instance. currentTask and upgradeInfo are plain mutable fields with no
     * locking around them.
     */
    public static final BetaConfig instance = new BetaConfig();
    public final String downloadAction = "pho.men.stormclean.beta.DOWNLOAD";
    public DownloadTask currentTask;
    public BaseFragment upgradeInfo;
}
