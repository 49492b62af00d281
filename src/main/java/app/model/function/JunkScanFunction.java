package app.model.function;

/**
 * Id 102, type 2.
 */
public final class JunkScanFunction extends MainFunction {
    public static final JunkScanFunction INSTANCE = new JunkScanFunction();

    public JunkScanFunction() {
        super(102, 2131820637, 2131165351, 2, null);
    }
}
