/*
 * Singleton config with id 202 and priority 1, passing all ten values directly with no mask. It is
 * the second element of the FunctionConfigSupplier list.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class NotificationFunctionConfig extends BaseFunctionConfig {
    public static final NotificationFunctionConfig INSTANCE = new NotificationFunctionConfig();

    public NotificationFunctionConfig() {
        super(202, R.string.app_main_clear_function_cpu, R.drawable.ic_func_notification, R.drawable.ic_func_notification_card, R.string.app_main_clear_title_cpu, R.string.app_main_clear_title_cpu_completed, R.string.app_main_clear_summary_cpu, R.string.app_main_clear_summary_cpu_completed, R.string.app_button_immediately_cool, 1);
    }
}
