/*
 * No-op default for ResultCardView's clickListener, so the clean button works before
 * setClickListener is called. The shared INSTANCE ignores the card and returns Unit.
 */
package app.ui.card;

import app.model.function.BaseFunctionConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultCardEmptyClick extends Lambda<Unit> implements Function1<BaseFunctionConfig, Unit> {
    public static final ResultCardEmptyClick INSTANCE = new ResultCardEmptyClick();

    public ResultCardEmptyClick() {
        super(1);
    }

    @Override
    public Unit invoke(BaseFunctionConfig baseFunctionConfig) {
        return Unit.INSTANCE;
    }
}
