/*
 * Broadcast receiver for notification button clicks: it requires a non-null context and intent,
 * then compares the intent's action with "CLICK_NOTIFICATION".
 */
package pho.men.stormclean.alive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通知栏按钮广播
 */
public final class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent fails the null check, which throws, so the action is never
        // read.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            throw null;
        }
        // The action may be null; areEqual compares null without throwing and treats it as no
        // match.
        final String action = intent.getAction();
        // the click action is recognised but nothing is done with it
        if (Intrinsics.areEqual(action, "CLICK_NOTIFICATION")) {}
    }
}
