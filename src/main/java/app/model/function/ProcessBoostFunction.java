package app.model.function;

/**
 * Id 302, type 3.
 */
public final class ProcessBoostFunction extends MainFunction {
    public static final ProcessBoostFunction INSTANCE = new ProcessBoostFunction();

    public ProcessBoostFunction() {
        super(302, 2131820642, 2131165357, 3, null);
    }
}
