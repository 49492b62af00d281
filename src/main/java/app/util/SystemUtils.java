/*
 * Reports whether this process is at foreground importance: ActivityManager fills a fresh
 * RunningAppProcessInfo with the process's own state, and its importance is compared.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The app process's state.
 */
public final class SystemUtils {
    public static boolean isForeground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
