package app.model.function;

public final class VideoCleanFunction extends MainFunction {
    public static final VideoCleanFunction INSTANCE = new VideoCleanFunction();

    /**
     * Id 300, type 3.
     */
    public VideoCleanFunction() {
        super(300, 2131820643, 2131165358, 3, null);
    }
}
