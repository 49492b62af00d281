package app.ui.card;

import app.model.function.BaseFunctionConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default click handler for MediaCardView so the click path can invoke it without a null check.
 */
public final class EmptyCardClick3 extends Lambda<Unit> implements Function1<BaseFunctionConfig, Unit> {
    public static final EmptyCardClick3 INSTANCE = new EmptyCardClick3();

    public EmptyCardClick3() {
        super(1);
    }

    @Override
    public Unit invoke(BaseFunctionConfig baseFunctionConfig) {
        return Unit.INSTANCE;
    }
}
