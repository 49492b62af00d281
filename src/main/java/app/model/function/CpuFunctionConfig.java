/*
 * Singleton config with id 200 and priority 1, passing all ten values directly. It is the third
 * element of the FunctionConfigSupplier list.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class CpuFunctionConfig extends BaseFunctionConfig {
    public static final CpuFunctionConfig INSTANCE = new CpuFunctionConfig();

    public CpuFunctionConfig() {
        super(200, R.string.app_main_clear_function_all, R.drawable.ic_func_cpu, R.drawable.ic_func_cpu_card, R.string.app_main_clear_title_all, R.string.app_main_clear_title_all_completed, R.string.app_main_clear_summary_all, R.string.app_main_clear_summary_all_completed, R.string.app_button_immediately_scan, 1);
    }
}
