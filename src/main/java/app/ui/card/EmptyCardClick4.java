package app.ui.card;

import app.model.function.BaseFunctionConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default click handler for ResultCardView until a real listener is set.
 */
public final class EmptyCardClick4 extends Lambda<Unit> implements Function1<BaseFunctionConfig, Unit> {
    public static final EmptyCardClick4 INSTANCE = new EmptyCardClick4();

    public EmptyCardClick4() {
        super(1);
    }

    @Override
    public Unit invoke(BaseFunctionConfig baseFunctionConfig) {
        return Unit.INSTANCE;
    }
}
