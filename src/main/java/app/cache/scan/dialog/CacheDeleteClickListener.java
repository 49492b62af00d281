package app.cache.scan.dialog;

import android.content.DialogInterface;

import pho.men.stormclean.ui.core.cache.scan.special_cache.AppSpecialScanResultFragment;

/**
 * Positive-button handler for the cache delete prompt; any button index cleans the checked files
 * of the fragment captured by the dialog initializer.
 */
public final class CacheDeleteClickListener implements DialogInterface.OnClickListener {

    public final CacheDeleteDialogInit dialogInit;

    public CacheDeleteClickListener(CacheDeleteDialogInit dialogInit) {
        this.dialogInit = dialogInit;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        AppSpecialScanResultFragment.cleanCheckedFiles(this.dialogInit.fragment);
    }
}
