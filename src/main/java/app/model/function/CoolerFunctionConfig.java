/*
 * Singleton config with id 104 and priority 3. Mask 252 sets the six passed zeros to -1 and keeps
 * the name and the tag.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class CoolerFunctionConfig extends BaseFunctionConfig {
    public static final CoolerFunctionConfig INSTANCE = new CoolerFunctionConfig();

    public CoolerFunctionConfig() {
        super(104, R.string.app_main_clear_function_qq, 0, 0, 0, 0, 0, 0, R.string.app_button_check_clear, 3, 252);
    }
}
