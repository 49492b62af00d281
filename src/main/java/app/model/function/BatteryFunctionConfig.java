package app.model.function;

public final class BatteryFunctionConfig extends BaseFunctionConfig {
    public static final BatteryFunctionConfig INSTANCE = new BatteryFunctionConfig();

    /**
     * Every field set explicitly; priority 1.
     */
    public BatteryFunctionConfig() {
        super(102, 2131820595, 2131165322, 2131165323, 2131820631, 2131820632, 2131820611, 2131820612, 2131820576, 1);
    }
}
