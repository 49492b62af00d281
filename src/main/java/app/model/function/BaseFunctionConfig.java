/*
 * Base for singleton function configs that hold ten int values, most of them Android resource ids.
 * Subclasses either pass all ten values to the first constructor, or call the masked constructor.
 * The masked one rewrites selected arguments to -1 before delegating.
 */
package app.model.function;

import kotlin.LazyKt;
public abstract class BaseFunctionConfig {
    public final int functionId;
    public final int functionName;
    public final int functionIcon;
    public final int functionDrawable;
    public final int functionType;
    public final int functionGroup;
    public final int functionExtra1;
    public final int functionExtra2;
    public final int functionTag;
    public final int functionPriority;

    public BaseFunctionConfig(int functionId, int functionName, int functionIcon, int functionDrawable, int functionType, int functionGroup, int functionExtra1, int functionExtra2, int functionTag, int functionPriority) {
        this.functionId = functionId;
        this.functionName = functionName;
        this.functionIcon = functionIcon;
        this.functionDrawable = functionDrawable;
        this.functionType = functionType;
        this.functionGroup = functionGroup;
        this.functionExtra1 = functionExtra1;
        this.functionExtra2 = functionExtra2;
        this.functionTag = functionTag;
        this.functionPriority = functionPriority;
    }

    // Each set bit of defaultsMask replaces the matching argument with -1
    public BaseFunctionConfig(int functionId, int functionName, int functionIcon, int functionDrawable, int functionType, int functionGroup, int functionExtra1, int functionExtra2, int functionTag, int functionPriority, int defaultsMask) {
        // Bit 1 and any bit above 256 are never tested, so functionId and functionPriority always
        // pass through unchanged. Example: mask 252 (4+8+16+32+64+128) turns icon, drawable, type,
        // group, extra1 and extra2 into -1 and keeps name and tag.
        this(functionId, (defaultsMask & 2) != 0 ? -1 : functionName, (defaultsMask & 4) != 0 ? -1 : functionIcon, (defaultsMask & 8) != 0 ? -1 : functionDrawable, (defaultsMask & 16) != 0 ? -1 : functionType, (defaultsMask & 32) != 0 ? -1 : functionGroup, (defaultsMask & 64) != 0 ? -1 : functionExtra1, (defaultsMask & 128) != 0 ? -1 : functionExtra2, (defaultsMask & 256) != 0 ? -1 : functionTag, functionPriority);
    }

    static {
        LazyKt.lazy(FunctionConfigSupplier.INSTANCE);
    }
}
