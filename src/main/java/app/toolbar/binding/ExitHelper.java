package app.toolbar.binding;

import android.app.Activity;

/**
 * What back does on the main screen: it leaves the app.
 */
public final class ExitHelper {
    /**
     * Back finishes the activity outright, with no confirmation step or delay.
     */
    public static void handleBackPressed(Activity activity) {
        activity.finish();
    }
}
