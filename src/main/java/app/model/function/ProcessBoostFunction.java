/*
 * Singleton MainFunction with id 302 and type 3; it is the third entry of the
 * FunctionGroupSupplier list at index 1.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class ProcessBoostFunction extends MainFunction {
    public static final ProcessBoostFunction INSTANCE = new ProcessBoostFunction();

    public ProcessBoostFunction() {
        super(302, R.string.app_main_func_manager_audio, R.drawable.ic_func_audio, 3, null);
    }
}
