package app.dialog.prompt;

import app.util.collect.i;

/**
 * Each invoke creates a new DismissHandler bound to this dialog.
 */
public final class LazyDialogFactory extends i implements n.q.b.a<PromptDialog.DismissHandler> {
    public final PromptDialog dialog;

    public LazyDialogFactory(PromptDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final PromptDialog.DismissHandler invoke() {
        return new PromptDialog.DismissHandler(dialog);
    }
}
