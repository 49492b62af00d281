/*
 * No-op default for MediaCardView's clickListener, so a click before setClickListener still has a
 * target. The shared INSTANCE ignores the card and returns Unit.
 */
package app.ui.card;

import app.model.function.BaseFunctionConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaCardEmptyClick extends Lambda<Unit> implements Function1<BaseFunctionConfig, Unit> {
    public static final MediaCardEmptyClick INSTANCE = new MediaCardEmptyClick();

    public MediaCardEmptyClick() {
        super(1);
    }

    @Override
    public Unit invoke(BaseFunctionConfig baseFunctionConfig) {
        return Unit.INSTANCE;
    }
}
