/*
 * Supplies a new Handler each time it is invoked, serving as the lazy initializer for
 * HideForegroundService's handler.
 */
package pho.men.stormclean.alive.service;

import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandlerFactory extends Lambda<Handler> implements Function0<Handler> {
    
    public static final HandlerFactory INSTANCE = new HandlerFactory();
    
    public HandlerFactory() {
        super(0);
    }
    
    @Override
    public Handler invoke() {
        // The no-argument constructor binds to the calling thread's Looper.
        return new Handler();
    }
    
}
