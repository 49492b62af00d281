/*
 * Kotlin Function0 that builds a new CrashHandler. CrashHandler passes the shared INSTANCE to
 * lazy, so this runs once, on the first getInstance call.
 */
package app.toolbar.binding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class CrashHandlerFactory extends Lambda<CrashHandler> implements Function0<CrashHandler> {
    public static final CrashHandlerFactory INSTANCE = new CrashHandlerFactory();

    public CrashHandlerFactory() {
        super(0);
    }

    public final CrashHandler invoke() {
        return new CrashHandler();
    }
}
