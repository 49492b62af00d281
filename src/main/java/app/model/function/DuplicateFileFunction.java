/*
 * Singleton MainFunction with id 301 and type 3; it is the second entry of the
 * FunctionGroupSupplier list at index 1.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class DuplicateFileFunction extends MainFunction {
    public static final DuplicateFileFunction INSTANCE = new DuplicateFileFunction();

    public DuplicateFileFunction() {
        super(301, R.string.app_main_func_manager_video, R.drawable.ic_func_video, 3, null);
    }
}
