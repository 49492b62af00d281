/*
 * Singleton MainFunction with id 300 and type 3; it is the first entry of the
 * FunctionGroupSupplier list at index 1.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class VideoCleanFunction extends MainFunction {
    public static final VideoCleanFunction INSTANCE = new VideoCleanFunction();

    public VideoCleanFunction() {
        super(300, R.string.app_main_func_manager_image, R.drawable.ic_func_image, 3, null);
    }
}
