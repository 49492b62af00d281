/*
 * Singleton config with id 102 and priority 1, passing all ten values directly with no mask. It is
 * the fourth element of the FunctionConfigSupplier list.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class BatteryFunctionConfig extends BaseFunctionConfig {
    public static final BatteryFunctionConfig INSTANCE = new BatteryFunctionConfig();

    public BatteryFunctionConfig() {
        super(102, R.string.app_main_clear_function_rubbish, R.drawable.ic_func_battery, R.drawable.ic_func_battery_card, R.string.app_main_clear_title_rubbish, R.string.app_main_clear_title_rubbish_completed, R.string.app_main_clear_summary_rubbish, R.string.app_main_clear_summary_rubbish_completed, R.string.app_button_immediately_clear, 1);
    }
}
