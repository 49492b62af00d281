package app.cleaner.main.util.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one toast at a time: a new one cancels the last.
 */
public final class ToastHolder {
    /**
     * Static, so one toast is shared by every caller across screens.
     */
    public static Toast lastToast;

    public static void show(Context context, String text) {
        if (lastToast != null) {
            lastToast.cancel();
        }
        // The application context is used, so the held toast does not keep the caller's context.
        lastToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        lastToast.show();
    }
}
