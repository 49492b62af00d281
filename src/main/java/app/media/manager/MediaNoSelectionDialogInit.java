package app.media.manager;

import app.dialog.prompt.PromptDialog;

import n.q.b.l_2;
import n.q.c.h;
import n.q.c.i;

import pho.men.stormclean.ui.core.manager.MediaManagerFragment;

/**
 * Fills a PromptDialog telling the user no media was selected; only a positive text is set, with
 * no listener.
 */
public final class MediaNoSelectionDialogInit extends i implements l_2<PromptDialog, n.l_2> {

    public final MediaManagerFragment fragment;

    @Override
    public Object e(Object obj) {
        PromptDialog promptDialog = (PromptDialog) obj;
        if (promptDialog != null) {
            promptDialog.icon = this.fragment.D().getDrawable(2131165342);
            promptDialog.message = "未选中任何文件";
            promptDialog.positiveText = "确认";
            return n.l_2.a;
        }
        h.f("$receiver");
        throw null;
    }

    public MediaNoSelectionDialogInit(MediaManagerFragment mediaManagerFragment) {
        super(1);
        this.fragment = mediaManagerFragment;
    }
}
