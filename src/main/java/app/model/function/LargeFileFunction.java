package app.model.function;

public final class LargeFileFunction extends MainFunction {
    public static final LargeFileFunction INSTANCE = new LargeFileFunction();

    /**
     * Id 103, type 2.
     */
    public LargeFileFunction() {
        super(103, 2131820640, 2131165355, 2, null);
    }
}
