package app.model.function;

public final class WifiFunctionConfig extends BaseFunctionConfig {
    public static final WifiFunctionConfig INSTANCE = new WifiFunctionConfig();

    /**
     * Mask 252 resets icon through extra2 to -1.
     */
    public WifiFunctionConfig() {
        super(302, 2131820619, 0, 0, 0, 0, 0, 0, 2131820572, 4, 252);
    }
}
