package app.model.function;

/**
 * Id 201, type 1.
 */
public final class ApkCleanFunction extends MainFunction {
    public static final ApkCleanFunction INSTANCE = new ApkCleanFunction();

    public ApkCleanFunction() {
        super(201, 2131820645, 2131165360, 1, null);
    }
}
