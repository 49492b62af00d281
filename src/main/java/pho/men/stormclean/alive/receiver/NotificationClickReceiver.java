package pho.men.stormclean.alive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.collect.h;

/**
 * 通知栏按钮广播
 */
public final class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent is rejected; throw null ends the call with a
        // NullPointerException.
        if (context == null) {
            h.f("context");
            throw null;
        }
        if (intent == null) {
            h.f("intent");
            throw null;
        }
        final String action = intent.getAction();
        // the click action is recognised but nothing is done with it
        if (h.a(action, "CLICK_NOTIFICATION")) {}
    }
}
