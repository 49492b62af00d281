/*
 * Process-wide crash reporter, reached through getInstance backed by a lazily created single
 * instance. init stores the application context and posts LooperRunner to the main looper, which
 * sends exceptions thrown there to handleCrash. uncaughtException sends other exceptions to the
 * same place when this object is installed as a thread's handler. handleCrash logs the error and,
 * once init has run, shows a fixed toast in place of the last shared one.
 */
package app.toolbar.binding;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.cleaner.main.util.common.ToastHolder;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler NONE = null;
    public static final Lazy instanceLazy = LazyKt.lazy(CrashHandlerFactory.INSTANCE);

    public Context appContext;
    /**
     * Always true, since the only constructor sets it. LooperRunner keeps restarting the main loop
     * while it holds.
     */
    public final boolean running;

    public CrashHandler() {
        running = true;
    }

    public static final CrashHandler getInstance() {
        return (CrashHandler) instanceLazy.getValue();
    }

    public void uncaughtException(Thread t, Throwable e) {
        handleCrash(e);
    }

    public final void handleCrash(Throwable ex) {
        ex.printStackTrace();
        StringBuilder builder = new StringBuilder();
        builder.append("GlobalCrashCapture");
        builder.append(" , ");
        builder.append(" handleException ");
        String content = builder.toString();
        Log.e("StormClean", content, ex);
        Context context = this.appContext;
        // Before init, appContext is null and a crash is only logged.
        if (context != null) {
            // Cancels the toast tracked in ToastHolder so the crash message does not wait behind
            // it, then records the new toast there.
            Toast toast = ToastHolder.lastToast;
            if (toast != null) {
                toast.cancel();
                ToastHolder.lastToast = null;
            }
            Toast crashToast = Toast.makeText(context.getApplicationContext(), (CharSequence) "系统出现异常，请稍候重试", Toast.LENGTH_SHORT);
            crashToast.setDuration(Toast.LENGTH_SHORT);
            crashToast.show();
            ToastHolder.lastToast = crashToast;
        }
    }

    public final void init(Context context) {
        // Keeps the application context rather than the one passed in, so a passed activity is not
        // held.
        this.appContext = context.getApplicationContext();
        // The runnable starts on the main thread once the current message finishes, then runs a
        // nested loop from there on.
        new Handler(Looper.getMainLooper()).post(new LooperRunner(this));
    }
}
