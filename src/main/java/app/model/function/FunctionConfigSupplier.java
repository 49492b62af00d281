/*
 * Function0 singleton that returns a new ArrayList of four config singletons in fixed order:
 * MemoryFunctionConfig, NotificationFunctionConfig, CpuFunctionConfig, then BatteryFunctionConfig.
 * Each invoke builds a new list, but the elements are the same shared INSTANCE objects.
 */
package app.model.function;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FunctionConfigSupplier extends Lambda<ArrayList<BaseFunctionConfig>> implements Function0<ArrayList<BaseFunctionConfig>> {
    @Override
    public ArrayList<BaseFunctionConfig> invoke() {
        return CollectionsKt.arrayListOf(new BaseFunctionConfig[]{MemoryFunctionConfig.INSTANCE,
                NotificationFunctionConfig.INSTANCE,
                CpuFunctionConfig.INSTANCE,
                BatteryFunctionConfig.INSTANCE});
    }

    public static final FunctionConfigSupplier INSTANCE = new FunctionConfigSupplier();

    public FunctionConfigSupplier() {
        super(0);
    }
}
