/*
 * Singleton MainFunction with id 205 and type 1; it is the sixth entry of the
 * FunctionGroupSupplier list at index 2.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class ResidualFileFunction extends MainFunction {
    public static final ResidualFileFunction INSTANCE = new ResidualFileFunction();

    public ResidualFileFunction() {
        super(205, R.string.app_main_func_optimal_watch, R.drawable.ic_func_residual, 1, null);
    }
}
