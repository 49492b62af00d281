/*
 * Base for singleton function entries that hold an id, a name string resource, a drawable resource
 * and a type. The static Lazy fields build their lists from FunctionGroupSupplier only on the
 * first getValue. Loading this class therefore builds no list and does not touch the subclasses'
 * INSTANCE fields.
 */
package app.model.function;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MainFunction {
    public static final Lazy GROUP_CLEAN = LazyKt.lazy(FunctionGroupSupplier.CLEAN_GROUP);
    public static final Lazy GROUP_SECURITY = LazyKt.lazy(FunctionGroupSupplier.TOOLS_GROUP);
    public static final Lazy GROUP_TOOLS = LazyKt.lazy(FunctionGroupSupplier.SECURITY_GROUP);
    public static final MainFunction DEFAULT = null;

    public final int functionId;
    public final int functionName;
    public final int functionDrawable;
    public final int type;

    @Override
    public String toString() {
        return "Function(functionId=" + this.functionId + ", functionName=" + this.functionName + ", functionDrawable=" + this.functionDrawable + ", type=" + this.type + ")";
    }

    public MainFunction(int functionId, int functionName, int functionDrawable, int type, Object marker) {
        this.functionId = functionId;
        this.functionName = functionName;
        this.functionDrawable = functionDrawable;
        this.type = type;
    }

}
