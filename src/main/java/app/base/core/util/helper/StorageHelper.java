package app.base.core.util.helper;

import android.content.Context;
import android.util.TypedValue;

/**
 * The two heights a toolbar lays itself out by: the action bar's and the status bar's, in pixels.
 */
public final class StorageHelper {
    /**
     * StorageHelper keeps no state, so the one shared instance serves every caller.
     */
    public static final StorageHelper INSTANCE = new StorageHelper();

    /** The theme's action bar size. */
    public Integer getActionBarSize(Context context) {
        TypedValue value = new TypedValue();
        // If the theme has no actionBarSize, 0 is returned instead of converting a value that was
        // never resolved.
        if (!context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return 0;
        }
        return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
    }

    /** The system's status bar height. */
    public Integer getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no such dimen, and the height is then
        // reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id != 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
