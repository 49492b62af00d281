/*
 * Fills a PromptDialog, as a one-argument Kotlin lambda, with a notice that no files are selected,
 * using the captured fragment only to load the icon from its resources.
 */
package app.cache.scan.dialog;

import pho.men.stormclean.R;

import kotlin.Unit;
import app.dialog.prompt.PromptDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pho.men.stormclean.ui.core.cache.scan.special_cache.AppSpecialScanResultFragment;

public final class NoSelectionDialogInit extends Lambda<Unit> implements Function1<PromptDialog, Unit> {
    public final AppSpecialScanResultFragment fragment;

    public NoSelectionDialogInit(AppSpecialScanResultFragment appSpecialScanResultFragment) {
        super(1);
        this.fragment = appSpecialScanResultFragment;
    }

    @Override
    public Unit invoke(PromptDialog promptDialog) {
        if (promptDialog != null) {
            promptDialog.icon = this.fragment.getResources().getDrawable(R.drawable.ic_dialog_no_selection);
            promptDialog.message = "未选中任何文件";
            // Only a positive text is set, with no listener or negative text, so this code
            // attaches no action to the button.
            promptDialog.positiveText = "确认";
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(promptDialog, "$receiver");
        throw null;
    }
}
