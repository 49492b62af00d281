package pho.men.stormclean.ui;

import android.os.Handler;
import android.os.Looper;

import n.q.b.a;
import app.util.collect.i;

public final class MainHandlerFactory extends i implements a<Handler> {
    
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();
    
    public MainHandlerFactory() {
        super(0);
    }
    
    /**
     * The Handler always posts to the main thread, whichever thread calls invoke.
     */
    @Override
    public Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
    
}
