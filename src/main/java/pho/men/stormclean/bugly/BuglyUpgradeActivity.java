/*
 * Upgrade screen that shows the pending upgrade's version and feature text and, from its button,
 * drives download and install through the Beta API. onCreate closes the screen at once when there
 * is no upgrade info or the message view is missing; otherwise it registers a download listener
 * whose callbacks cancel any pending re-check and log. checkUpgradeStatus acts on the current
 * task's status and finishes the activity. Unless the status is 1, it posts timeoutTask to the
 * shared main-thread handler, so the check runs again a second later.
 */
package pho.men.stormclean.bugly;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.Beta;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.res.util.MainThreadHandler;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadTask;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import pho.men.stormclean.R;

public final class BuglyUpgradeActivity extends AppCompatActivity {
    
    /**
     * Filled lazily by findCachedView and keyed by view id.
     */
    public HashMap viewCache;
    /**
     * Built in the constructor, and it reruns checkUpgradeStatus. The same instance is both posted
     * and removed, so removeCallbacks cancels exactly the pending re-check.
     */
    public final Runnable timeoutTask;

    /**
     * Reads the strategy task from Beta and branches on its status. Before starting a download or
     * an install, it first cancels any queued re-check, so one check does not overlap another.
     */
    public static final void checkUpgradeStatus(BuglyUpgradeActivity activity) {
        DownloadTask task = Beta.getStrategyTask();
        Intrinsics.checkNotNullExpressionValue(task, "task");
        String content = " onClickPositiveBtn .. status " + task.getStatus();
        if (content == null) {
            Intrinsics.checkNotNullParameter(content, "content");
            throw null;
        }
        Log.d("StormClean", " BuglyUpgradeActivity  , " + content);
        // Statuses 0, 3 and 5 start a download; status 1 installs the saved file; any other status
        // changes nothing here but is still rescheduled below.
        switch (task.getStatus()) {
            case 0:
            case 3:
            case 5:
                MainThreadHandler.INSTANCE.removeCallbacks(activity.timeoutTask);
                Beta.startDownload();
                break;
            case 1:
                MainThreadHandler.INSTANCE.removeCallbacks(activity.timeoutTask);
                Beta.installApk(task.getSaveFile());
                break;
            default:
                break;
        }
        // For example, status 0 starts a download and queues another check 1000 ms later. If that
        // check sees status 1, it installs the saved file and queues nothing further.
        if (task.getStatus() != 1) {
            MainThreadHandler.INSTANCE.postDelayed(activity.timeoutTask, 1000L);
        }
        // Runs on every call, including calls from timeoutTask after the screen has already
        // finished.
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must come before any findCachedView call, because the lookups search this layout.
        setContentView(R.layout.activity_bugly_upgrade);
        ((Button) findCachedView(R.id.btn_upgrade)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BuglyUpgradeActivity.checkUpgradeStatus(BuglyUpgradeActivity.this);
            }
        });

        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();

        boolean hasUpgradeInfo;
        // Both the upgrade info and the message view must be present; if either is missing,
        // hasUpgradeInfo stays false and the screen closes.
        if (upgradeInfo != null && (TextView) findCachedView(R.id.tv_bugly_message) != null) {
            TextView versionView = (TextView) findCachedView(R.id.tv_bugly_new_version);
            Intrinsics.checkNotNullExpressionValue(versionView, "tv_bugly_new_version");
            StringBuilder versionText = new StringBuilder();
            // The version line is the version name with V in front; "2.1" shows "V2.1".
            versionText.append('V');
            versionText.append(upgradeInfo.versionName);
            versionView.setText(versionText.toString());
            TextView messageView = (TextView) findCachedView(R.id.tv_bugly_message);
            Intrinsics.checkNotNullExpressionValue(messageView, "tv_bugly_message");
            messageView.setText(upgradeInfo.newFeature);

            messageView.setGravity(Gravity.START);
            hasUpgradeInfo = true;
        } else {
            hasUpgradeInfo = false;
        }

        if (!hasUpgradeInfo) {
            finish();
            return;
        }

        Log.d("StormClean", new StringBuilder().append(" BuglyUpgradeActivity ").append(" , ").append(" onCreate ... ").toString());
        // Each callback removes the pending timeoutTask, so progress, completion or failure
        // cancels the re-check queued at that moment.
        DownloadListener listener = new DownloadListener() {
            @Override
            public void onFailed(DownloadTask task, int errorCode, String extMsg) {
                MainThreadHandler.INSTANCE.removeCallbacks(BuglyUpgradeActivity.this.timeoutTask);
                String content = new StringBuilder().append(" onFailed .. code ").append(errorCode).append(", mgs : ").append(extMsg).toString();
                if (content == null) {
                    Intrinsics.checkNotNullParameter(content, "content");
                    throw null;
                }
                Log.d("StormClean", new StringBuilder().append(" BuglyUpgradeActivity ").append(" , ").append(content).toString());
            }

            @Override
            public void onCompleted(DownloadTask task) {
                MainThreadHandler.INSTANCE.removeCallbacks(BuglyUpgradeActivity.this.timeoutTask);
                String content = new StringBuilder().append(" onCompleted.. status : ").append(task.getStatus()).append(" , task ").append(task.getSaveFile()).toString();
                if (content == null) {
                    Intrinsics.checkNotNullParameter(content, "content");
                    throw null;
                }
                Log.d("StormClean", new StringBuilder().append(" BuglyUpgradeActivity ").append(" , ").append(content).toString());
            }

            @Override
            public void onReceive(DownloadTask task) {
                MainThreadHandler.INSTANCE.removeCallbacks(BuglyUpgradeActivity.this.timeoutTask);
                String content = new StringBuilder().append(" onReceive.. status : ").append(task.getStatus()).toString();
                if (content == null) {
                    Intrinsics.checkNotNullParameter(content, "content");
                    throw null;
                }
                Log.d("StormClean", new StringBuilder().append(" BuglyUpgradeActivity ").append(" , ").append(content).toString());
            }
        };
        // The listener is registered even when there is no current task to attach it to.
        Beta.registerDownloadListener(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the view for the id, looking it up once and then reusing it. A lookup that finds
     * nothing stores null, so the same id is searched again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    /**
     * timeoutTask needs this instance, so it is created here rather than at the field.
     */
    public BuglyUpgradeActivity() {
        super();
        this.timeoutTask = new Runnable() {
            @Override
            public final void run() {
                BuglyUpgradeActivity.checkUpgradeStatus(BuglyUpgradeActivity.this);
            }
        };
    }
}
