/*
 * When the user picks a dislike option, empties the ad container and hides the whole card with
 * GONE, so it takes no layout space. Cancel and refuse leave the card as it is.
 */
package app.ui.card;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import pho.men.stormclean.R;

public final class AdDislikeListener implements TTAdDislike.DislikeInteractionCallback {
public final AdCardView cardView;

    public AdDislikeListener(AdCardView cardView, TTNativeExpressAd ad) {
        this.cardView = cardView;
    }

    @Override
    public void onSelected(int position, String value) {
        FrameLayout adContainer = (FrameLayout) cardView.getChildView(R.id.layout_ad_card_container);
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        cardView.setVisibility(View.GONE);
    }
    @Override
    public void onCancel() {}
    @Override
    public void onRefuse() {}
}
