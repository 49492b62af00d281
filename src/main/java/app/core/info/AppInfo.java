package app.core.info;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import app.core.AppContext;

/**
 * What the app shows at the moment.
 */
public final class AppInfo {
    public String topActivityName;

    /** The app's current top activity, or "background" when it shows none. */
    public static AppInfo getInstance() {
        AppInfo info = new AppInfo();
        // getAppTasks lists only this app's own tasks. Needs AppContext.instance.context to be
        // set.
        List<ActivityManager.AppTask> tasks = ((ActivityManager) AppContext.instance.context.getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks();
        // Only the first task is checked.
        info.topActivityName = tasks.isEmpty() || tasks.get(0).getTaskInfo().topActivity == null ? "background" : tasks.get(0).getTaskInfo().topActivity.getClassName();
        return info;
    }
}
