/*
 * Singleton MainFunction with id 202 and type 1; it is the third entry of the
 * FunctionGroupSupplier list at index 2.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class PhotoCleanFunction extends MainFunction {
    public static final PhotoCleanFunction INSTANCE = new PhotoCleanFunction();

    public PhotoCleanFunction() {
        super(202, R.string.app_main_func_optimal_cpu, R.drawable.ic_func_photo, 1, null);
    }
}
