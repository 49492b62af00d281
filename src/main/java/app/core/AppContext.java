package app.core;

import android.content.Context;

/**
 * The application context and the user's choices about downloading over mobile data.
 */
public final class AppContext {
    public static final AppContext instance = new AppContext();
    /**
     * Must be set before AppInfo.getInstance runs, which reads it.
     */
    public Context context;
    public boolean mobileDownloadAllowed;
    public boolean mobileDownloadConfirmed;
}
