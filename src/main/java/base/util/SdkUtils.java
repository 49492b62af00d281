package base.util;

import android.util.Log;

import app.res.util.MainThreadHandler;

/**
 * The upgrade screens' main-thread posting and logging.
 */
public final class SdkUtils {
    public static void postDelayed(Runnable task, long delay) {
        // Runs the task on the main thread after delay milliseconds.
        MainThreadHandler.INSTANCE.postDelayed(task, delay);
    }

    public static void removeCallbacks(Runnable task) {
        // A null task is ignored here rather than passed on to removeCallbacks.
        if (task != null) {
            MainThreadHandler.INSTANCE.removeCallbacks(task);
        }
    }

    public static void logWarning(String message) {
        Log.w("StormClean", message);
    }

    /** Logs the error; true when it was handled. */
    public static boolean handleError(Throwable error) {
        Log.e("StormClean", "upgrade", error);
        // Always reports the error as handled.
        return true;
    }
}
