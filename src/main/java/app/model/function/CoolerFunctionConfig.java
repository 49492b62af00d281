package app.model.function;

public final class CoolerFunctionConfig extends BaseFunctionConfig {
    public static final CoolerFunctionConfig INSTANCE = new CoolerFunctionConfig();

    /**
     * Mask 252 resets icon through extra2 to -1.
     */
    public CoolerFunctionConfig() {
        super(104, 2131820594, 0, 0, 0, 0, 0, 0, 2131820572, 3, 252);
    }
}
