/*
 * Handles a click on one of the prompt dialog's buttons. It sends a copy of that button's stored
 * message if one is set, then posts a message to the dialog's dismiss handler.
 */
package app.dialog.prompt;

import android.os.Message;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final PromptDialog dialog;

    public DialogButtonClickListener(PromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Message.obtain copies the stored message, so the original stays unsent and can be copied
        // again on a later click. A button with no message, or any other view, yields null.
        Message msg = view == dialog.positiveButton
                && dialog.positiveMessage != null ? Message.obtain(dialog.positiveMessage)
                : view == dialog.negativeButton
                && dialog.negativeMessage != null ? Message.obtain(dialog.negativeMessage)
                : view == dialog.neutralButton
                && dialog.neutralMessage != null ? Message.obtain(dialog.neutralMessage)
                : null;
        if (msg != null) {
            msg.sendToTarget();
        }

        PromptDialog.DismissHandler dismissHandler = dialog.handler.getValue();
        // This is posted on every click, whether or not a button message was sent.
        Message msg2 = dismissHandler.obtainMessage(1,
                dialog);
        msg2.sendToTarget();
    }
}
