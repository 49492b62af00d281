package app.model.function;

public final class MemoryFunctionConfig extends BaseFunctionConfig {
    public static final MemoryFunctionConfig INSTANCE = new MemoryFunctionConfig();

    /**
     * Every field set explicitly; priority 2, id 100.
     */
    public MemoryFunctionConfig() {
        super(100, 2131820592, 2131165320, 2131165321, 2131820627, 2131820628, 2131820608, 2131820609, 2131820581, 2);
    }
}
