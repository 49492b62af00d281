package app.util.collect;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks that the Kotlin compiler emits, under the name the app's code calls them by.
 */
public final class h {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e() {
        Intrinsics.throwNpe();
    }

    public static void f(String paramName) {
        Intrinsics.checkNotNullParameter(null, paramName);
    }

    public static void g(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
