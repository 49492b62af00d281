package app.toolbar.binding;

/**
 * Factory function for the lazy CrashHandler instance, with arity 0.
 */
public final class CrashHandlerFactory extends n.q.c.i implements n.q.b.a<CrashHandler> {
    public static final CrashHandlerFactory INSTANCE = new CrashHandlerFactory();

    public CrashHandlerFactory() {
        super(0);
    }

    public final CrashHandler invoke() {
        return new CrashHandler();
    }
}
