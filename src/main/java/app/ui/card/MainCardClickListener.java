/*
 * Forwards a button click to the listener the MainCardView holds at click time, passing the card
 * captured at render. If setClickListener was given null, the click is dropped.
 */
package app.ui.card;

import android.view.View;

import app.model.function.BaseFunctionConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainCardClickListener implements View.OnClickListener {
    public final BaseFunctionConfig card;
    public final MainCardView cardView;

    public MainCardClickListener(BaseFunctionConfig card, MainCardView cardView) {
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
