/*
 * Singleton MainFunction with id 203 and type 1; it is the fourth entry of the
 * FunctionGroupSupplier list at index 2.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class SystemCacheFunction extends MainFunction {
    public static final SystemCacheFunction INSTANCE = new SystemCacheFunction();

    public SystemCacheFunction() {
        super(203, R.string.app_main_func_optimal_virus, R.drawable.ic_func_system_cache, 1, null);
    }
}
