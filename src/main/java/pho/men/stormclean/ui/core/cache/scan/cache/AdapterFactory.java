/*
 * Builds a fresh AppScanResultAdapter each time it is invoked; wrapped in LazyKt.lazy, it gives
 * each result fragment one adapter, created on first use.
 */
package pho.men.stormclean.ui.core.cache.scan.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.cache.scan.result.AppScanResultAdapter;

public final class AdapterFactory extends Lambda<AppScanResultAdapter> implements Function0<AppScanResultAdapter> {
    /**
     * Holds no state, so one instance is reused by every lazy holder.
     */
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public AppScanResultAdapter invoke() {
        return new AppScanResultAdapter();
    }
}
