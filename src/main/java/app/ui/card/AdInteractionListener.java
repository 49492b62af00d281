/*
 * Receives a native express ad's callbacks for an AdCardView. A successful render puts the
 * rendered view into the card's ad container. Render failures, clicks and shows are only logged
 * under the StormClean tag.
 */
package app.ui.card;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import pho.men.stormclean.R;

/**
 * Puts a rendered banner ad into its card.
 */
public final class AdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final AdCardView cardView;

    public AdInteractionListener(AdCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The cast assumes layout_ad_card_container is a FrameLayout.
        FrameLayout container = (FrameLayout) cardView.getChildView(R.id.layout_ad_card_container);
        // Clearing first leaves a single ad in the card when it renders again.
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        Log.e("StormClean", "AdCardView , onRenderFail " + code + " , " + message);
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.d("StormClean", "AdCardView , onAdClicked");
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.d("StormClean", "AdCardView , onAdShow");
    }
}
