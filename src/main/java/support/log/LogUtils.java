package support.log;

import android.util.Log;

/**
 * The download code's logging.
 */
public final class LogUtils {
    public static void info(String message) {
        Log.i("StormClean", message);
    }

    /** Logs the error; true when it was handled. */
    public static boolean handle(Throwable error) {
        Log.e("StormClean", "download", error);
        // Always reports the error as handled, after logging it with its stack trace.
        return true;
    }
}
