/*
 * Singleton MainFunction with id 200 and type 1; it is the first entry of the
 * FunctionGroupSupplier list at index 2.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class CacheCleanFunction extends MainFunction {
    public static final CacheCleanFunction INSTANCE = new CacheCleanFunction();

    public CacheCleanFunction() {
        super(200, R.string.app_main_func_optimal_scan, R.drawable.ic_func_cache, 1, null);
    }
}
