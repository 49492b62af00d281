/*
 * Singleton MainFunction with id 102 and type 2; it is the second entry of the
 * FunctionGroupSupplier list at index 0.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class JunkScanFunction extends MainFunction {
    public static final JunkScanFunction INSTANCE = new JunkScanFunction();

    public JunkScanFunction() {
        super(102, R.string.app_main_func_clear_cache, R.drawable.ic_func_junk_scan, 2, null);
    }
}
