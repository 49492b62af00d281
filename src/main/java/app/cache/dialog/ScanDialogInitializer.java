/*
 * Fills a prompt dialog for the scan activity by setting its icon, message and both button labels.
 * It wires only the positive button, which finishes the activity; the negative button gets no
 * listener here.
 */
package app.cache.dialog;

import pho.men.stormclean.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialog.prompt.PromptDialog;

import pho.men.stormclean.ui.core.cache.AppScanActivity;

public final class ScanDialogInitializer extends Lambda<Unit> implements Function1<PromptDialog, Unit> {
  public final AppScanActivity activity;

  @Override
  public Unit invoke(PromptDialog promptDialog) {
		// Fills the prompt in place; the positive button finishes the scan activity through
		// FinishClickListener.
		promptDialog.icon = activity.getResources().getDrawable(R.drawable.ic_dialog_scan);

		// The message and labels are fixed literals rather than string resources, so they do not
		// follow the device locale.
		promptDialog.message = "未完成清理,确认取消清理吗?";
		promptDialog.positiveText = "确认取消";
		promptDialog.negativeText = "继续清理";
    promptDialog.positiveListener = new FinishClickListener(this);

    return Unit.INSTANCE;
  }

  public ScanDialogInitializer(AppScanActivity activity) {
    super(1);
    this.activity = activity;
  }

}
