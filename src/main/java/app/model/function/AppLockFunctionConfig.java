package app.model.function;

public final class AppLockFunctionConfig extends BaseFunctionConfig {
    public static final AppLockFunctionConfig INSTANCE = new AppLockFunctionConfig();

    /**
     * Mask 252 resets icon through extra2 to -1; priority 4.
     */
    public AppLockFunctionConfig() {
        super(301, 2131820633, 0, 0, 0, 0, 0, 0, 2131820572, 4, 252);
    }
}
