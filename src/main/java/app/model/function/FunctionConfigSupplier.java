package app.model.function;

import java.util.ArrayList;

import n.q.b.Function0;
import n.q.c.Lambda;

/**
 * Ordered list of the four full configs: memory, notification, CPU, battery.
 */
public final class FunctionConfigSupplier extends Lambda<ArrayList<BaseFunctionConfig>> implements Function0<ArrayList<BaseFunctionConfig>> {
    @Override
    public ArrayList<BaseFunctionConfig> invoke() {
        return n.n.b.a(new BaseFunctionConfig[]{MemoryFunctionConfig.INSTANCE,
                NotificationFunctionConfig.INSTANCE,
                CpuFunctionConfig.INSTANCE,
                BatteryFunctionConfig.INSTANCE});
    }

    public static final FunctionConfigSupplier INSTANCE = new FunctionConfigSupplier();

    public FunctionConfigSupplier() {
        super(0);
    }
}
