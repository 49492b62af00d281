package app.model.function;

/**
 * Id 200, type 1.
 */
public final class CacheCleanFunction extends MainFunction {
    public static final CacheCleanFunction INSTANCE = new CacheCleanFunction();

    public CacheCleanFunction() {
        super(200, 2131820649, 2131165363, 1, null);
    }
}
