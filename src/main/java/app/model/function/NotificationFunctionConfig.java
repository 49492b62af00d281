package app.model.function;

public final class NotificationFunctionConfig extends BaseFunctionConfig {
    public static final NotificationFunctionConfig INSTANCE = new NotificationFunctionConfig();

    /**
     * Every field set explicitly; priority 1, id 202.
     */
    public NotificationFunctionConfig() {
        super(202, 2131820591, 2131165326, 2131165327, 2131820624, 2131820625, 2131820606, 2131820607, 2131820577, 1);
    }
}
