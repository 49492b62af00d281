/*
 * Posted by CrashHandler.init to the main thread. It calls Looper.loop inside a while loop, so
 * when a message throws, the exception is caught and reported, and a fresh loop carries on
 * dispatching messages.
 */
package app.toolbar.binding;

import android.os.Build;
import android.os.DeadSystemException;
import android.os.Looper;
import android.util.Log;

public final class LooperRunner implements Runnable {
    public final CrashHandler crashHandler;

    public LooperRunner(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    // keeps the main looper running after exceptions thrown on the main thread
    public final void run() {
        // running is final and set to true, so the loop is re-entered after every caught
        // throwable.
        while (this.crashHandler.running) {
            try {
                Looper.loop();
            } catch (Throwable e) {
                Log.e("StormClean", "GlobalCrashCapture ,  handlerException ", e);
                // Above API N, a DeadSystemException is only logged. Every other throwable, and
                // every throwable on N or lower, goes to handleCrash.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N || !(e instanceof DeadSystemException)) {
                    this.crashHandler.handleCrash(e);
                } else {
                    Log.e("StormClean", "GlobalCrashCapture , DeadSystemException ", e);
                    e.printStackTrace();
                }
            }
        }
    }
}
