package app.model.function;

public final class DuplicateFileFunction extends MainFunction {
    public static final DuplicateFileFunction INSTANCE = new DuplicateFileFunction();

    /**
     * Id 301, type 3.
     */
    public DuplicateFileFunction() {
        super(301, 2131820644, 2131165359, 3, null);
    }
}
