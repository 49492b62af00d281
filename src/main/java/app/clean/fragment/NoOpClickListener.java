/*
 * Two-argument function that ignores the clicked view and position and returns Unit.
 * FunctionAdapter uses its shared INSTANCE as the default clickListener.
 */
package app.clean.fragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickListener extends Lambda<Unit> implements Function2<View, Integer, Unit> {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
        super(2);
    }

    @Override
    public Unit invoke(View view, Integer position) {
        return Unit.INSTANCE;
    }
}
