/*
 * Kotlin one-argument function over File that passes each File it receives, along with the list
 * held in collected, to CacheScanner.addAndNotify and returns Unit. The kind field picks a switch
 * branch, but kinds 0 to 7 run identical code. A null File or a kind outside 0 to 7 ends in an
 * exception instead of a call.
 */
package app.cache;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.util.ArrayList;


import kotlin.jvm.functions.Function1;

public final class FileCollectCallback extends Lambda<Unit> implements Function1<File, Unit> {
    public final int kind;
    /**
     * Cast to ArrayList on every call, so a value of another type fails with ClassCastException at
     * the first File rather than at construction.
     */
    public final Object collected;

    @Override
    public final Unit invoke(File it) {
        switch (kind) {
            case 0:
                if (it != null) {
                    CacheScanner.addAndNotify((ArrayList<File>) this.collected, it);
                    return Unit.INSTANCE;
                }
                // Reached only for a null File; the Kotlin check throws, so the throw null after
                // it does not run.
                Intrinsics.checkNotNullParameter(it, "it");
                throw null;
            case 1:
                if (it != null) {
                    CacheScanner.addAndNotify((ArrayList<File>) this.collected, it);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(it, "it");
                throw null;
            case 2:
                if (it != null) {
                    CacheScanner.addAndNotify((ArrayList<File>) this.collected, it);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(it, "it");
                throw null;
            case 3:
                if (it != null) {
                    CacheScanner.addAndNotify((ArrayList<File>) this.collected, it);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(it, "it");
                throw null;
            case 4:
                if (it != null) {
                    CacheScanner.addAndNotify((ArrayList<File>) this.collected, it);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(it, "it");
                throw null;
            case 5:
                if (it != null) {
                    CacheScanner.addAndNotify((ArrayList<File>) this.collected, it);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(it, "it");
                throw null;
            case 6:
                if (it != null) {
                    CacheScanner.addAndNotify((ArrayList<File>) this.collected, it);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(it, "it");
                throw null;
            case 7:
                if (it != null) {
                    CacheScanner.addAndNotify((ArrayList<File>) this.collected, it);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(it, "it");
                throw null;
        }
        // Any kind outside 0 to 7 ends here, and throw null raises NullPointerException.
        throw null;
    }

    /**
     * Callable without going through the Function1 interface type; its result and exceptions are
     * those of invoke.
     */
    public final Unit collect(File it) {
        return invoke(it);
    }

    public FileCollectCallback(int kind, Object collected) {
        // Arity 1 passed to the Lambda base matches the single File parameter.
        super(1);
        this.kind = kind;
        this.collected = collected;
    }
}
