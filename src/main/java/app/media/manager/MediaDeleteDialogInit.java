/*
 * Fills a PromptDialog, as a one-argument Kotlin lambda, with the delete confirmation: a delete
 * icon, a message that deletion can't be undone, confirm and cancel texts, and a
 * MediaDeleteClickListener wired back to this object.
 */
package app.media.manager;

import pho.men.stormclean.R;

import kotlin.Unit;
import java.util.List;

import app.dialog.prompt.PromptDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pho.men.stormclean.ui.core.manager.MediaManagerFragment;

public final class MediaDeleteDialogInit extends Lambda<Unit> implements Function1<PromptDialog, Unit> {

    public final MediaManagerFragment fragment;
    /**
     * The list handed in at construction; the click listener reads this same field, so deletion
     * acts on whatever this reference holds at click time.
     */
    public final List selectedItems;

    @Override
    public Unit invoke(PromptDialog promptDialog) {
        if (promptDialog != null) {
            promptDialog.icon = this.fragment.getResources().getDrawable(R.drawable.ic_dialog_delete);
            promptDialog.message = "文件删除后不可恢复，确认删除选中文件吗?";
            promptDialog.positiveText = "确认删除";
            promptDialog.negativeText = "取消";
            promptDialog.positiveListener = new MediaDeleteClickListener(this);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(promptDialog, "$receiver");
        throw null;
    }

    public MediaDeleteDialogInit(MediaManagerFragment mediaManagerFragment, List list) {
        super(1);
        this.fragment = mediaManagerFragment;
        this.selectedItems = list;
    }
}
