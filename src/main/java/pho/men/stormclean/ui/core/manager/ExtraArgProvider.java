/*
 * Reads one integer argument of a MediaManagerFragment when a lazy first asks for it: selector 0
 * gives "args_extra_value", selector 1 gives "args_extra_type", and both give 0 when the fragment
 * has no arguments bundle or the key is absent.
 */
package pho.men.stormclean.ui.core.manager;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraArgProvider extends Lambda<Integer> implements Function0<Integer> {
    /**
     * Only 0 and 1 are handled; any other value makes invoke throw a NullPointerException.
     */
    public final int argIndex;
    public final Object fragment; // MediaManagerFragment

    public ExtraArgProvider(int argIndex, Object fragment) {
        super(0);
        this.argIndex = argIndex;
        this.fragment = fragment;
    }

    @Override
    public final Integer invoke() {
        switch ( argIndex ) {
            case 0: {
                Bundle arguments = ((MediaManagerFragment) fragment).getArguments();
                if (arguments != null) {
                    return Integer.valueOf(arguments.getInt("args_extra_value", 0));
                } else {
                    return 0;
                }
            }
            case 1: {
                Bundle arguments = ((MediaManagerFragment) fragment).getArguments();
                return arguments != null ? arguments.getInt("args_extra_type", 0) : 0;
            }
            default:
                throw null;
        }
    }
}
