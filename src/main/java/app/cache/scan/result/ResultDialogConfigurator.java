/*
 * Kotlin one-argument function that fills a PromptDialog for the case where no file is selected.
 * It sets a no-selection icon loaded through the fragment's resources, the message and the confirm
 * button text. The fragment's resources are read only when the function is invoked.
 */
package app.cache.scan.result;

import pho.men.stormclean.R;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.dialog.prompt.PromptDialog;
import pho.men.stormclean.ui.core.cache.scan.cache.AppScanResultFragment;

public final class ResultDialogConfigurator extends Lambda<Unit> implements Function1<PromptDialog, Unit> {
    public final AppScanResultFragment fragment;

    public ResultDialogConfigurator(AppScanResultFragment fragment) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PromptDialog dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(dialog, "$receiver");
            throw null;
        }

        dialog.icon = fragment.getResources().getDrawable(R.drawable.ic_dialog_no_selection);
        dialog.message = "未选中任何文件";
        dialog.positiveText = "确认";
        return Unit.INSTANCE;
    }

}
