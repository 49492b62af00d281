/*
 * A zero-argument function object whose invoke inflates prompt_dialog with the dialog's own
 * inflater and no parent, so no layout params from a parent are applied.
 */
package app.dialog.prompt;

import kotlin.jvm.functions.Function0;
import android.view.View;

import pho.men.stormclean.R;

import kotlin.jvm.internal.Lambda;

public final class PromptViewFactory extends Lambda<View> implements Function0<View> {
    public final PromptDialog dialog;

    public PromptViewFactory(PromptDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final View invoke() {
        return dialog.getLayoutInflater().inflate(R.layout.prompt_dialog, null);
    }
}
