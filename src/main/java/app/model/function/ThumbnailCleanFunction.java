package app.model.function;

public final class ThumbnailCleanFunction extends MainFunction {
    public static final ThumbnailCleanFunction INSTANCE = new ThumbnailCleanFunction();

    /**
     * Id 104, type 2.
     */
    public ThumbnailCleanFunction() {
        super(104, 2131820639, 2131165353, 2, null);
    }
}
