package app.model.function;

public final class ContactCleanFunction extends MainFunction {
    public static final ContactCleanFunction INSTANCE = new ContactCleanFunction();

    /**
     * Id 100, type 2.
     */
    public ContactCleanFunction() {
        super(100, 2131820638, 2131165352, 2, null);
    }
}
