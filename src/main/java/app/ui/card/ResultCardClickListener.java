/*
 * Forwards a clean-button click to ResultCardView's current clickListener. It is read at click
 * time, so later setClickListener calls apply without a re-render, and a null listener drops the
 * click.
 */
package app.ui.card;

import android.view.View;

import app.model.function.BaseFunctionConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCardClickListener implements View.OnClickListener {
    public final BaseFunctionConfig card;
    public final ResultCardView cardView;

    public ResultCardClickListener(BaseFunctionConfig card, ResultCardView cardView) {
        this.card = card;
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View it) {
        Function1<? super BaseFunctionConfig, Unit> clickListener = this.cardView.clickListener;
        if (clickListener != null) {
            clickListener.invoke(this.card);
        }
    }
}
