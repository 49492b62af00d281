package app.cache.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialog.prompt.PromptDialog;

import pho.men.stormclean.ui.core.cache.AppScanActivity;

public final class ScanDialogInitializer extends Lambda implements Function1<PromptDialog, Unit> {
  public final AppScanActivity activity;

  @Override
  public Object e(Object value) {
    PromptDialog var1 = (PromptDialog) value;
		// Fills the prompt in place; the neutral button finishes the scan activity through
		// FinishClickListener.
		var1.icon = activity.getResources().getDrawable(2131165340);

		var1.title = "未完成清理,确认取消清理吗?";
		var1.message = "确认取消";
		var1.negativeListener = "继续清理";
    // Only this button is given a listener here.
    var1.neutralListener = new FinishClickListener(this);

    return Unit.INSTANCE;
  }

  public ScanDialogInitializer(AppScanActivity var1) {
    super(1);
    this.activity = var1;
  }

}
