/*
 * Handles the delete prompt's button press by passing the fragment and selected items held by
 * MediaDeleteDialogInit to MediaManagerFragment.deleteSelectedFiles, whatever button index
 * arrives.
 */
package app.media.manager;

import android.content.DialogInterface;

import pho.men.stormclean.ui.core.manager.MediaManagerFragment;

public final class MediaDeleteClickListener implements DialogInterface.OnClickListener {

    public final MediaDeleteDialogInit dialogInit;

    public MediaDeleteClickListener(MediaDeleteDialogInit mediaDeleteDialogInit) {
        this.dialogInit = mediaDeleteDialogInit;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        MediaManagerFragment.deleteSelectedFiles(this.dialogInit.fragment, this.dialogInit.selectedItems);
    }
}
