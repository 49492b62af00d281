/*
 * Singleton MainFunction with id 100 and type 2; it is the first entry of the
 * FunctionGroupSupplier list at index 0.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class ContactCleanFunction extends MainFunction {
    public static final ContactCleanFunction INSTANCE = new ContactCleanFunction();

    public ContactCleanFunction() {
        super(100, R.string.app_main_func_clear_memory, R.drawable.ic_func_contact, 2, null);
    }
}
