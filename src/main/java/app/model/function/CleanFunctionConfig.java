/*
 * Singleton config with id 103 and priority 3. Mask 252 sets the six passed zeros to -1 and keeps
 * the name and the tag.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class CleanFunctionConfig extends BaseFunctionConfig {
    public static final CleanFunctionConfig INSTANCE = new CleanFunctionConfig();

    public CleanFunctionConfig() {
        super(103, R.string.app_main_clear_function_wechat, 0, 0, 0, 0, 0, 0, R.string.app_button_check_clear, 3, 252);
    }
}
