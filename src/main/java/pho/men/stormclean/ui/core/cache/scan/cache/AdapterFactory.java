package pho.men.stormclean.ui.core.cache.scan.cache;

import n.q.b.a;
import n.q.c.i;

/**
 * Creates the result adapter lazily on first getAdapter() call; one instance per fragment.
 */
public final class AdapterFactory extends i implements a<AppScanResultAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public AppScanResultAdapter invoke() {
        return new AppScanResultAdapter();
    }
}
