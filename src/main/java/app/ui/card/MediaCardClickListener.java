/*
 * Forwards a clean-button click to the MediaCardView's current clickListener, passing the card
 * captured when render built this listener.
 */
package app.ui.card;

import android.view.View;

import app.model.function.BaseFunctionConfig;

public final class MediaCardClickListener implements View.OnClickListener {
    public final BaseFunctionConfig card;
    public final MediaCardView cardView;

    public MediaCardClickListener(BaseFunctionConfig card, MediaCardView cardView) {
        this.card = card;
        this.cardView = cardView;
    }
    @Override
    public final void onClick(View it) {
        cardView.clickListener.invoke(this.card);
    }
}
