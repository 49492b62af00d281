package app.model.function;

/**
 * Bits 4-128 of mask 252 turn the six zero arguments into -1.
 */
public final class CleanFunctionConfig extends BaseFunctionConfig {
    public static final CleanFunctionConfig INSTANCE = new CleanFunctionConfig();

    public CleanFunctionConfig() {
        super(103, 2131820597, 0, 0, 0, 0, 0, 0, 2131820572, 3, 252);
    }
}
