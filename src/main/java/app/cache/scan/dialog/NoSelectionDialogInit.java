package app.cache.scan.dialog;

import app.dialog.prompt.PromptDialog;

import n.q.b.l_2;
import n.q.c.h;
import n.q.c.i;

import pho.men.stormclean.ui.core.cache.scan.special_cache.AppSpecialScanResultFragment;

/**
 * Fills a PromptDialog telling the user no files were selected; it sets only a positive text and
 * no listener or negative text.
 */
public final class NoSelectionDialogInit extends i implements l_2<PromptDialog, n.l_2> {
    public final AppSpecialScanResultFragment fragment;

    public NoSelectionDialogInit(AppSpecialScanResultFragment appSpecialScanResultFragment) {
        super(1);
        this.fragment = appSpecialScanResultFragment;
    }

    @Override
    public Object e(Object obj) {
        PromptDialog promptDialog = (PromptDialog) obj;
        if (promptDialog != null) {
            promptDialog.icon = this.fragment.D().getDrawable(2131165342);
            promptDialog.message = "未选中任何文件";
            promptDialog.positiveText = "确认";
            return n.l_2.a;
        }
        // Reached only for a null receiver, which throws.
        h.f("$receiver");
        throw null;
    }
}
