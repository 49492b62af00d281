/*
 * Singleton config with id 100 and priority 2, passing all ten values directly with no mask. It is
 * the first element of the FunctionConfigSupplier list.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class MemoryFunctionConfig extends BaseFunctionConfig {
    public static final MemoryFunctionConfig INSTANCE = new MemoryFunctionConfig();

    public MemoryFunctionConfig() {
        super(100, R.string.app_main_clear_function_memory, R.drawable.ic_func_memory, R.drawable.ic_func_memory_card, R.string.app_main_clear_title_memory, R.string.app_main_clear_title_memory_completed, R.string.app_main_clear_summary_memory, R.string.app_main_clear_summary_memory_completed, R.string.app_button_immediately_speed, 2);
    }
}
