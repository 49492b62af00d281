package app.model.function;

public final class ResidualFileFunction extends MainFunction {
    public static final ResidualFileFunction INSTANCE = new ResidualFileFunction();

    /**
     * Id 205, type 1.
     */
    public ResidualFileFunction() {
        super(205, 2131820651, 2131165366, 1, null);
    }
}
