package app.cache.scan.dialog;

import app.dialog.prompt.PromptDialog;

import n.q.b.l_2;
import n.q.c.h;
import n.q.c.i;

import pho.men.stormclean.ui.core.cache.scan.special_cache.AppSpecialScanResultFragment;

/**
 * Fills a PromptDialog for confirming deletion of selected cache files; the positive button gets a
 * listener that holds this initializer, so it keeps the fragment reachable.
 */
public final class CacheDeleteDialogInit extends i implements l_2<PromptDialog, n.l_2> {

    public final AppSpecialScanResultFragment fragment;

    @Override
    public Object e(Object obj) {
        PromptDialog promptDialog = (PromptDialog) obj;
        // A null receiver is rejected by throwing rather than configuring nothing.
        if (promptDialog == null) {
            h.f("$receiver");
            throw null;
        }
        promptDialog.icon = this.fragment.D().getDrawable(2131165337);
        promptDialog.message = "文件删除后不可恢复，确认删除选中文件吗?";
        promptDialog.positiveText = "确认删除";
        promptDialog.negativeText = "取消";
        // Only the positive button gets a listener; the negative text is set with no listener
        // here.
        promptDialog.positiveListener = new CacheDeleteClickListener(this);
        return n.l_2.a;
    }

    public CacheDeleteDialogInit(AppSpecialScanResultFragment appSpecialScanResultFragment) {
        super(1);
        this.fragment = appSpecialScanResultFragment;
    }
}
