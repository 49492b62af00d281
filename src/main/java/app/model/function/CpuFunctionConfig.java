package app.model.function;

public final class CpuFunctionConfig extends BaseFunctionConfig {
    public static final CpuFunctionConfig INSTANCE = new CpuFunctionConfig();

    /**
     * Every field set explicitly; priority 1, id 200.
     */
    public CpuFunctionConfig() {
        super(200, 2131820588, 2131165330, 2131165331, 2131820617, 2131820618, 2131820600, 2131820601, 2131820580, 1);
    }
}
