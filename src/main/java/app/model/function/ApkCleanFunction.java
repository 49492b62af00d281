/*
 * Singleton MainFunction with id 201 and type 1; it is the second entry of the
 * FunctionGroupSupplier list at index 2.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class ApkCleanFunction extends MainFunction {
    public static final ApkCleanFunction INSTANCE = new ApkCleanFunction();

    public ApkCleanFunction() {
        super(201, R.string.app_main_func_optimal_battery, R.drawable.ic_func_apk, 1, null);
    }
}
