package app.model.function;

public final class LogCleanFunction extends MainFunction {
    public static final LogCleanFunction INSTANCE = new LogCleanFunction();

    /**
     * Id 204, type 1.
     */
    public LogCleanFunction() {
        super(204, 2131820648, 2131165364, 1, null);
    }
}
