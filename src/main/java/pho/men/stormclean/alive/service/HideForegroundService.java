/*
 * Service that, two seconds after each start request, drops its foreground state, removing its
 * notification, and then stops itself. Its handler is created on the first start, through
 * HandlerFactory.
 */
package pho.men.stormclean.alive.service;

import kotlin.LazyKt;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;


import kotlin.Lazy;

/**
 * 用于关闭前端服务进程
 */
public final class HideForegroundService extends Service {

    /**
     * Built on first getValue, which happens in onStartCommand on the main thread.
     */
    public final Lazy handler = LazyKt.lazy(HandlerFactory.INSTANCE);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ((Handler)handler.getValue()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                stopForeground(true);
                stopSelf();
            }
        }, 2000L);
        // If the process is killed, the system does not recreate the service.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported.
        return null;
    }
}
