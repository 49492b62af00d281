/*
 * Singleton config with id 302 and priority 4. Mask 252 sets the six passed zeros to -1 and keeps
 * the name and the tag.
 */
package app.model.function;

import pho.men.stormclean.R;

public final class WifiFunctionConfig extends BaseFunctionConfig {
    public static final WifiFunctionConfig INSTANCE = new WifiFunctionConfig();

    public WifiFunctionConfig() {
        super(302, R.string.app_main_clear_title_audio, 0, 0, 0, 0, 0, 0, R.string.app_button_check_clear, 4, 252);
    }
}
