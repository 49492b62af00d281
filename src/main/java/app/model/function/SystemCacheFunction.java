package app.model.function;

public final class SystemCacheFunction extends MainFunction {
    public static final SystemCacheFunction INSTANCE = new SystemCacheFunction();

    /**
     * Id 203, type 1.
     */
    public SystemCacheFunction() {
        super(203, 2131820650, 2131165365, 1, null);
    }
}
