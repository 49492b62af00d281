/*
 * Finishes the scan activity held by the initializer when the dialog button it is attached to is
 * clicked, whichever dialog or button fired.
 */
package app.cache.dialog;

import android.content.DialogInterface;

/** Click listener that closes the scan screen */
public final class FinishClickListener implements DialogInterface.OnClickListener {
  public final ScanDialogInitializer initializer;

  public FinishClickListener(ScanDialogInitializer initializer) {
    this.initializer = initializer;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    initializer.activity.finish();
  }
}
