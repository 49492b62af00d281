/*
 * Supplies a LayoutInflater for the captured Context on each invoke. It looks the inflater up
 * through LayoutInflater.from every time instead of holding one.
 */
package app.ui.util;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InflaterProvider extends Lambda<LayoutInflater> implements Function0<LayoutInflater> {
    public final Context context;

    public InflaterProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public LayoutInflater invoke() {
        return LayoutInflater.from(context);
    }
}
