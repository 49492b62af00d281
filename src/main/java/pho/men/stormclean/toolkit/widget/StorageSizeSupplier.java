package pho.men.stormclean.toolkit.widget;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import app.base.core.util.helper.StorageHelper;

/**
 * Supplier: kind 0 gives the action bar size and kind 1 the status bar height for the held context;
 * any other kind throws.
 */
public final class StorageSizeSupplier extends Lambda<Integer> implements Function0<Integer> {
    public final int kind;
    public final Object context;

    @Override
    public final Integer invoke() {
        switch (kind) {
            case 0:
                return StorageHelper.INSTANCE.getActionBarSize((Context) this.context);
            case 1:
                return StorageHelper.INSTANCE.getStatusBarHeight((Context) this.context);
        }
        throw null;
    }

    public StorageSizeSupplier(int kind, Object context) {
        super(0);
        this.kind = kind;
        this.context = context;
    }
}
