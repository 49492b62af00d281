/*
 * Singleton MainFunction with id 204 and type 1; it is the fifth entry of the
 * FunctionGroupSupplier list at index 2.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class LogCleanFunction extends MainFunction {
    public static final LogCleanFunction INSTANCE = new LogCleanFunction();

    public LogCleanFunction() {
        super(204, R.string.app_main_func_optimal_privacy, R.drawable.ic_func_log, 1, null);
    }
}
