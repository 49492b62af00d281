package app.model.function;

public final class SecurityFunctionConfig extends BaseFunctionConfig {
    public static final SecurityFunctionConfig INSTANCE = new SecurityFunctionConfig();

    /**
     * Mask 252 resets icon through extra2 to -1; priority 4.
     */
    public SecurityFunctionConfig() {
        super(300, 2131820626, 0, 0, 0, 0, 0, 0, 2131820572, 4, 252);
    }
}
