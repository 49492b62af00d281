/*
 * A zero-argument function object whose invoke builds a new DismissHandler for the dialog it
 * holds, each time it is called.
 */
package app.dialog.prompt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyDialogFactory extends Lambda<PromptDialog.DismissHandler> implements Function0<PromptDialog.DismissHandler> {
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
