package pho.men.stormclean.alive.service;

import android.os.Handler;

import n.q.b.a;
import app.util.collect.i;

public final class HandlerFactory extends i implements a<Handler> {
    
    public static final HandlerFactory INSTANCE = new HandlerFactory();
    
    public HandlerFactory() {
        super(0);
    }
    
    /**
     * The no-argument Handler binds to the calling thread's Looper, so calling this from a thread
     * without one throws.
     */
    @Override
    public Object invoke() {
        return new Handler();
    }
    
}
