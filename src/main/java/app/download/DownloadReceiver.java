/*
 * Keeps one type-2 DownloadHandler per task key and drives download tasks from broadcasts. Each
 * broadcast is handled on a thread pool. A connectivity change stores the new network type and
 * passes the old and new types to every registered handler. The download action with request 1
 * acts on the current task according to its type: it installs a verified apk, re-registers and
 * resumes the task, or unregisters and pauses it. Request 2 schedules the upgrade dialog. The
 * static networkType is shared by addTask and onReceive and holds the last type seen.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.beta.ui.BetaConfig;
import app.beta.ui.BetaTipFragment;
import app.beta.ui.UpgradeActivity;
import app.beta.ui.UpgradeDialogManager;
import app.common.FileDownloadTask;
import app.common.FileUtils;
import app.common.ThreadPool;
import app.core.AppContext;
import app.core.DeviceUtils;
import app.task.TaskCenter;
import support.log.LogUtils;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadReceiver extends BroadcastReceiver {
    /**
     * Keyed by DownloadTask.key; adding a task whose key is already present replaces its handler.
     */
    public static ConcurrentHashMap<String, DownloadHandler> tasks = new ConcurrentHashMap<>(3);
    /**
     * Stays 0 until addTask runs or the first connectivity broadcast arrives.
     */
    public static int networkType = 0;
    public static String connectivityAction = "android.net.conn.CONNECTIVITY_CHANGE";

    public static synchronized void addTask(DownloadTask task) {
        // Refreshes the baseline, so the next connectivity change is compared against the network
        // that was current when the task was registered.
        networkType = DeviceUtils.getNetworkType(AppContext.instance.context);
        BetaTipFragment betaTipFragment = new BetaTipFragment();
        betaTipFragment.upgradeInfo = task;
        //目前只处理wifi切换到移动网络的暂停，其他类型暂不处理
        tasks.put(task.key, new DownloadHandler(2, task, false, betaTipFragment));

    }

    @Override
    public synchronized void onReceive(final Context context, final Intent intent) {
        // The lock covers only submitting the Runnable; the work runs later on a pool thread, so
        // two broadcasts can be processed at the same time.
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (intent.getAction().equals(connectivityAction)) {
                        // The old value is captured before being overwritten, so handlers see the
                        // transition and not just the new state.
                        int before = networkType;
                        networkType = DeviceUtils.getNetworkType(context);
                        for (DownloadHandler handler : tasks.values()) {
                            handler.onNetworkChanged(before, networkType);
                        }
                    } else if (intent.getAction().equals(BetaConfig.instance.downloadAction)) {
                        // A missing extra gives -1, which falls through to the default branch.
                        int request = intent.getIntExtra("request", -1);
                        switch (request) {
                            case 1:
                                DownloadTask task = BetaConfig.instance.currentTask;
                                if (task == null) return;
                                // Although default is listed first, the switch still matches the
                                // numbered cases; types outside 0 to 5 do nothing here.
                                switch (task.getType()) {
                                    default:
                                        break;
                                    case 0:
                                    case 1:
                                    case 3:
                                    case 4:
                                    case 5:
                                        // install only a complete apk whose MD5 matches, otherwise download again
                                        File file = ((FileDownloadTask) task).file;
                                        if (file != null && file.exists() && file.getName().endsWith(".apk")) {
                                            String fileMd5 = FileUtils.digest(file, "MD5");
                                            // An empty expected MD5 counts as a mismatch, so the
                                            // file is downloaded again instead of installed.
                                            if (!TextUtils.isEmpty(task.md5) && TextUtils.equals(task.md5.toUpperCase(), fileMd5)) {
                                                DeviceUtils.installApk(AppContext.instance.context, ((FileDownloadTask) task).file, task.md5);
                                            } else {
                                                // The task is registered before it resumes, so
                                                // network changes during the download reach its
                                                // handler.
                                                addTask(task);
                                                task.resume();
                                            }
                                        } else {
                                            addTask(task);
                                            task.resume();
                                        }
                                        break;
                                    case 2:
                                        // Once removed, connectivity changes no longer resume or
                                        // pause this task.
                                        tasks.remove(task.key);
                                        task.pause();
                                        break;
                                }
                                // The upgrade screen is refreshed only when TaskCenter has no
                                // active task and the activity instance exists.
                                if (TaskCenter.instance.activeTask == null) {
                                    if (UpgradeActivity.instance != null) {
                                        UpgradeActivity.instance.updateTask(task);
                                    }
                                }
                                break;
                            case 2:
                                UpgradeDialogManager.scheduleShow(BetaConfig.instance.upgradeInfo, true, true, 0L);
                                break;
                            default:
                                Log.v("", "do nothing");
                        }
                    }
                } catch (Exception e) {
                    if (!LogUtils.handle(e)) e.printStackTrace();
                }
            }
        });
    }
}
