/*
 * Builds a new CacheCardAdapter each time it is invoked and serves as the zero-argument
 * initializer of a lazy holder; the shared INSTANCE holds no state.
 */
package pho.men.stormclean.ui.core.cache.scan.special_cache;

import app.cache.scan.dialog.CacheCardAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<CacheCardAdapter> implements Function0<CacheCardAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public CacheCardAdapter invoke() {
        return new CacheCardAdapter();
    }
}
