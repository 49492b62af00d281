/*
 * Function0 that builds one of three fixed lists of MainFunction singletons, chosen by the
 * groupIndex given at construction. The three shared instances use indices 0, 1 and 2. Within each
 * list, all members share one type and one hundreds digit of functionId. Index 0 gives four of
 * type 2 with ids 100, 102, 103 and 104. Index 1 gives three of type 3 with ids 300 to 302. Index
 * 2 gives six of type 1 with ids 200 to 205.
 */
package app.model.function;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FunctionGroupSupplier extends Lambda<ArrayList<MainFunction>> implements Function0<ArrayList<MainFunction>> {
    public static final FunctionGroupSupplier CLEAN_GROUP = new FunctionGroupSupplier(0);
    public static final FunctionGroupSupplier SECURITY_GROUP = new FunctionGroupSupplier(1);
    public static final FunctionGroupSupplier TOOLS_GROUP = new FunctionGroupSupplier(2);

    /**
     * Fixed at construction; invoke has a case only for 0, 1 and 2.
     */
    public final int groupIndex;

    @Override
    public final ArrayList<MainFunction> invoke() {
        // Builds a new ArrayList on every call. MainFunction wraps these suppliers in Lazy so that
        // each list is built once there.
        switch(groupIndex) {
        case 0:
            return CollectionsKt.arrayListOf(new MainFunction[]{ContactCleanFunction.INSTANCE,
                    JunkScanFunction.INSTANCE,
                    LargeFileFunction.INSTANCE,
                    ThumbnailCleanFunction.INSTANCE});
        case 1:
            return CollectionsKt.arrayListOf(new MainFunction[]{VideoCleanFunction.INSTANCE,
                    DuplicateFileFunction.INSTANCE,
                    ProcessBoostFunction.INSTANCE});
        case 2:
            return CollectionsKt.arrayListOf(new MainFunction[]{CacheCleanFunction.INSTANCE,
                    ApkCleanFunction.INSTANCE,
                    PhotoCleanFunction.INSTANCE,
                    SystemCacheFunction.INSTANCE,
                    LogCleanFunction.INSTANCE,
                    ResidualFileFunction.INSTANCE});
        default:
            throw null;
        }
    }

    public FunctionGroupSupplier(int groupIndex) {
        super(0);
        this.groupIndex = groupIndex;
    }

}
