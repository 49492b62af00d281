/*
 * Singleton MainFunction with id 104 and type 2; it is the fourth entry of the
 * FunctionGroupSupplier list at index 0.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class ThumbnailCleanFunction extends MainFunction {
    public static final ThumbnailCleanFunction INSTANCE = new ThumbnailCleanFunction();

    public ThumbnailCleanFunction() {
        super(104, R.string.app_main_func_clear_qq, R.drawable.ic_func_qq, 2, null);
    }
}
