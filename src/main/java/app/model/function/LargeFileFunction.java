/*
 * Singleton MainFunction with id 103 and type 2; it is the third entry of the
 * FunctionGroupSupplier list at index 0.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class LargeFileFunction extends MainFunction {
    public static final LargeFileFunction INSTANCE = new LargeFileFunction();

    public LargeFileFunction() {
        super(103, R.string.app_main_func_clear_wechat, R.drawable.ic_func_wechat, 2, null);
    }
}
