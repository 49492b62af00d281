/*
 * Fills a PromptDialog, as a one-argument Kotlin lambda, with a request to confirm deleting the
 * checked files: a delete icon, confirm and cancel texts, and a positive listener. The listener
 * holds this initializer so the click can reach the captured fragment.
 */
package app.cache.scan.dialog;

import pho.men.stormclean.R;

import kotlin.Unit;
import app.dialog.prompt.PromptDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pho.men.stormclean.ui.core.cache.scan.special_cache.AppSpecialScanResultFragment;

public final class CacheDeleteDialogInit extends Lambda<Unit> implements Function1<PromptDialog, Unit> {

    public final AppSpecialScanResultFragment fragment;

    @Override
    public Unit invoke(PromptDialog promptDialog) {
        if (promptDialog == null) {
            Intrinsics.checkNotNullParameter(promptDialog, "$receiver");
            throw null;
        }
        promptDialog.icon = this.fragment.getResources().getDrawable(R.drawable.ic_dialog_delete);
        promptDialog.message = "文件删除后不可恢复，确认删除选中文件吗?";
        promptDialog.positiveText = "确认删除";
        promptDialog.negativeText = "取消";
        // The listener keeps this object and, through its fragment field, cleans that fragment's
        // checked files when the positive button is pressed.
        promptDialog.positiveListener = new CacheDeleteClickListener(this);
        return Unit.INSTANCE;
    }

    public CacheDeleteDialogInit(AppSpecialScanResultFragment appSpecialScanResultFragment) {
        super(1);
        this.fragment = appSpecialScanResultFragment;
    }
}
