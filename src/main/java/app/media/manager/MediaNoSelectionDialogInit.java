/*
 * Fills a PromptDialog, as a one-argument Kotlin lambda, with a no-files-selected notice for the
 * media manager, loading the icon through the captured fragment's resources.
 */
package app.media.manager;

import pho.men.stormclean.R;

import kotlin.Unit;
import app.dialog.prompt.PromptDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pho.men.stormclean.ui.core.manager.MediaManagerFragment;

public final class MediaNoSelectionDialogInit extends Lambda<Unit> implements Function1<PromptDialog, Unit> {

    public final MediaManagerFragment fragment;

    @Override
    public Unit invoke(PromptDialog promptDialog) {
        if (promptDialog != null) {
            promptDialog.icon = this.fragment.getResources().getDrawable(R.drawable.ic_dialog_no_selection);
            promptDialog.message = "未选中任何文件";
            // Only the positive text is set; no listener is attached here, so the button runs no
            // deletion or other action from this code.
            promptDialog.positiveText = "确认";
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(promptDialog, "$receiver");
        throw null;
    }

    public MediaNoSelectionDialogInit(MediaManagerFragment mediaManagerFragment) {
        super(1);
        this.fragment = mediaManagerFragment;
    }
}
