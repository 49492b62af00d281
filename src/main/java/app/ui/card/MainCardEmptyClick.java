/*
 * No-op default that MainCardView installs as clickListener in its constructor. The shared
 * INSTANCE ignores the card and returns Unit, so clicks before setClickListener do nothing.
 */
package app.ui.card;

import app.model.function.BaseFunctionConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainCardEmptyClick extends Lambda<Unit> implements Function1<BaseFunctionConfig, Unit>  {
    public static final MainCardEmptyClick INSTANCE = new MainCardEmptyClick();

    public MainCardEmptyClick() {
        super(1);
    }

    @Override
    public Unit invoke(BaseFunctionConfig baseFunctionConfig) {
        return Unit.INSTANCE;
    }
}
