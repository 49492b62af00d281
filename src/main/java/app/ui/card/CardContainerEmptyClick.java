/*
 * No-op one-argument function over a card, with arity 1 passed to Lambda. The shared INSTANCE
 * ignores its argument and returns Unit, so it fits any Function1 card listener slot.
 */
package app.ui.card;

import app.model.function.BaseFunctionConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardContainerEmptyClick extends Lambda<Unit> implements Function1<BaseFunctionConfig, Unit>  {
     public static final CardContainerEmptyClick INSTANCE = new CardContainerEmptyClick();

    public CardContainerEmptyClick() {
        super(1);
    }

    @Override
    public Unit invoke(BaseFunctionConfig baseFunctionConfig) {
        return Unit.INSTANCE;
    }
}
