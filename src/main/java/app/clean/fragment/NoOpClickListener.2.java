package app.clean.fragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Default click handler: ignores the view and position and returns Unit.
 */
public final class NoOpClickListener extends Lambda<Unit> implements Function2<View, Integer, Unit> {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public Unit invoke(View v, Integer position) {
        return Unit.INSTANCE;
    }

    public NoOpClickListener() {
        super(2);
    }
}
