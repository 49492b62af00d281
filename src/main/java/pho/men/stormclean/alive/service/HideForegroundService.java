package pho.men.stormclean.alive.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import d.i.a.c.y.a.i;

import n.b;

/**
 * 用于关闭前端服务进程
 */
public final class HideForegroundService extends Service {

    public final b handler = i.m0(HandlerFactory.INSTANCE);

    /**
     * Each start stops the foreground state and the service two seconds later. START_NOT_STICKY
     * keeps the system from recreating it after a kill.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ((Handler)handler.getValue()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                stopForeground(true);
                stopSelf();
            }
        }, 2000L);
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
