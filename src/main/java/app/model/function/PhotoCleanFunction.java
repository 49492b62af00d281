package app.model.function;

public final class PhotoCleanFunction extends MainFunction {
    public static final PhotoCleanFunction INSTANCE = new PhotoCleanFunction();

    /**
     * Id 202, type 1.
     */
    public PhotoCleanFunction() {
        super(202, 2131820646, 2131165361, 1, null);
    }
}
