package pho.men.stormclean.bugly;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.Beta;
import app.util.collect.h;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.res.util.MainThreadHandler;
import com.tencent.bugly.beta.UpgradeInfo;
import app.download.c;
import d.j.a.e.f.f;
import d.j.a.g.b1;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import pho.men.stormclean.R;

/**
 * Upgrade prompt. It finishes at once unless both upgrade info and the message view exist;
 * otherwise it listens to the current task.
 */
public final class BuglyUpgradeActivity extends AppCompatActivity {
    
    public HashMap viewCache;
    public final Runnable timeoutTask;

    /**
     * Runs on button click and again from timeoutTask. While the status is not 1 it re-posts
     * itself every second, and finish() is called on every pass.
     */
    public static final void checkUpgradeStatus(BuglyUpgradeActivity activity) {
        c task = Beta.j();
        h.b(task, "task");
        String content = " onClickPositiveBtn .. status " + task.g();
        if (content == null) {
            h.f("content");
            throw null;
        }
        Log.d("StormClean", " BuglyUpgradeActivity  , " + content);
        // Statuses 0, 3 and 5 run the shared runnable, and status 1 stops the polling. Any other
        // status only waits for the next pass.
        switch (task.g()) {
            case 0:
            case 3:
            case 5:
                MainThreadHandler.INSTANCE.removeCallbacks(activity.timeoutTask);
                d.j.a.e.j.h p1 = d.j.a.e.j.h.p;
                d.j.a.e.f.e h1 = p1.h;
                // The runnable is rebuilt when it is absent or was built for a different task
                // object (identity compare), so one built for an older task never runs.
                if (h1 == null || h1.b_3[0] != p1.b_3) {
                    d.j.a.e.j.h p2 = d.j.a.e.j.h.p;
                    p2.h = new d.j.a.e.f.e(13, p2.b_3, p2.a_4);
                }
                d.j.a.e.j.h.p.h.run();
                c currentTask = d.j.a.e.j.h.p.b_3;
                break;
            case 1:
                MainThreadHandler.INSTANCE.removeCallbacks(activity.timeoutTask);
                Beta.n(((b1) task).k);
                break;
            default:
                break;
        }
        if (task.g() != 1) {
            MainThreadHandler.INSTANCE.postDelayed(activity.timeoutTask, 1000L);
        }
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131427358);
        ((Button) findCachedView(R.id.btn_upgrade)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BuglyUpgradeActivity.checkUpgradeStatus(BuglyUpgradeActivity.this);
            }
        });

        // The activity finishes before any listener is registered when there is no upgrade info or
        // no message view.
        UpgradeInfo upgradeInfo = Beta.k();

        boolean hasUpgradeInfo;
        if (upgradeInfo != null && (TextView) findCachedView(R.id.tv_bugly_message) != null) {
            TextView tv = (TextView) findCachedView(R.id.tv_bugly_new_version);
            h.b(tv, "tv_bugly_new_version");
            StringBuilder hist = new StringBuilder();
            // The version line is b with V in front; for example, a b of "2.1" shows "V2.1".
            hist.append('V');
            hist.append(upgradeInfo.b);
            tv.setText(hist.toString());
            TextView tv2 = (TextView) findCachedView(R.id.tv_bugly_message);
            h.b(tv2, "tv_bugly_message");
            tv2.setText(upgradeInfo.a);

            TextView tv3 = (TextView) findCachedView(R.id.tv_bugly_message);
            h.b(tv3, "tv_bugly_message");
            tv3.setGravity(Gravity.START);
            hasUpgradeInfo = true;
        } else {
            hasUpgradeInfo = false;
        }

        if (!hasUpgradeInfo) {
            finish();
            return;
        }

        Log.d("StormClean", new StringBuilder().append(" BuglyUpgradeActivity ").append(" , ").append(" onCreate ... ").toString());
        // Every callback cancels the pending timeoutTask. After the task reports back,
        // checkUpgradeStatus runs again only on a click.
        DownloadListener listener = new DownloadListener() {
            @Override
            public void a(c task, int errorCode, String extMsg) {
                MainThreadHandler.INSTANCE.removeCallbacks(BuglyUpgradeActivity.this.timeoutTask);
                String content = new StringBuilder().append(" onFailed .. code ").append(errorCode).append(", mgs : ").append(extMsg).toString();
                if (content == null) {
                    h.f("content");
                    throw null;
                }
                Log.d("StormClean", new StringBuilder().append(" BuglyUpgradeActivity ").append(" , ").append(content).toString());
            }

            @Override
            public void b(c task) {
                MainThreadHandler.INSTANCE.removeCallbacks(BuglyUpgradeActivity.this.timeoutTask);
                String content = new StringBuilder().append(" onCompleted.. status : ").append(task.g()).append(" , task ").append(((b1) task).k).toString();
                if (content == null) {
                    h.f("content");
                    throw null;
                }
                Log.d("StormClean", new StringBuilder().append(" BuglyUpgradeActivity ").append(" , ").append(content).toString());
            }

            @Override
            public void c(c task) {
                MainThreadHandler.INSTANCE.removeCallbacks(BuglyUpgradeActivity.this.timeoutTask);
                String content = new StringBuilder().append(" onReceive.. status : ").append(task.g()).toString();
                if (content == null) {
                    h.f("content");
                    throw null;
                }
                Log.d("StormClean", new StringBuilder().append(" BuglyUpgradeActivity ").append(" , ").append(content).toString());
            }
        };
        // The listener goes into f.a0.r even when there is no current task to attach it to.
        f.a0.r = listener;
        c currentTask = d.j.a.e.j.h.p.b_3;
        if(currentTask != null)
        currentTask.a(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Lookups are cached by id. A null result is also stored, but it reads as a miss, so it is
     * searched for again next time.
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
     * timeoutTask is a single instance built here. removeCallbacks only cancels posts of this same
     * object.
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
