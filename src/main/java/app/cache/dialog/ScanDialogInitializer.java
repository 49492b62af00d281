package app.cache.dialog;

import n.q.b.l_2;
import n.q.c.i;

import app.dialog.prompt.PromptDialog;

import pho.men.stormclean.ui.core.cache.AppScanActivity;

public final class ScanDialogInitializer extends i implements l_2<PromptDialog, n.l_2> {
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

    return n.l_2.a;
  }

  public ScanDialogInitializer(AppScanActivity var1) {
    super(1);
    this.activity = var1;
  }

}
