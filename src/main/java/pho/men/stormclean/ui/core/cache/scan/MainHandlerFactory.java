/*
 * Supplies a new Handler on the main looper each time it is invoked; wrapped in LazyKt.lazy, it
 * gives each holder one handler on first access.
 */
package pho.men.stormclean.ui.core.cache.scan;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerFactory extends Lambda<Handler> implements Function0<Handler> {
    /**
     * Holds no state, so one shared instance serves every lazy holder.
     */
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    public MainHandlerFactory() {
        super(0);
    }

    @Override
    public Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
