/*
 * Supplies a new Handler bound to the main looper each time it is invoked; MainStartActivity uses
 * it to build its handler lazily.
 */
package pho.men.stormclean.ui;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerFactory extends Lambda<Handler> implements Function0<Handler> {
    
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();
    
    public MainHandlerFactory() {
        super(0);
    }
    
    @Override
    public Handler invoke() {
        // Passing the main looper explicitly means the handler does not depend on which thread
        // first reads the lazy value.
        return new Handler(Looper.getMainLooper());
    }
    
}
