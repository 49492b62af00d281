package app.ui.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.coroutine.impl.d_2;

/**
 * Shared zero-argument supplier; each invoke recomputes the value from d_2.m(6f).
 */
public final class DpToPxProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final DpToPxProvider INSTANCE = new DpToPxProvider();

    public DpToPxProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return d_2.m(6f);
    }
}
