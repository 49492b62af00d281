package app.ui.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.util.AppHelpers;

/**
 * Shared zero-argument supplier; each invoke recomputes the value from AppHelpers.dpToPx(6f).
 */
public final class DpToPxProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final DpToPxProvider INSTANCE = new DpToPxProvider();

    public DpToPxProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        return AppHelpers.dpToPx(6f);
    }
}
