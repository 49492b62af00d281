/*
 * Receives the result of the banner request made in AdCardView.loadAd. On error it logs the code
 * and message and clears the ad container, but leaves the card visible. On success it takes only
 * the first ad, attaches its callbacks through showAd and then renders it.
 */
package app.ui.card;

import kotlin.collections.CollectionsKt;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import pho.men.stormclean.R;

public final class AdLoadListener implements TTAdNative.NativeExpressAdListener{
    public final AdCardView cardView;

    public AdLoadListener(AdCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onError(int code, String message) {
        Log.e("StormClean", "AdCardView ,  requestAdMob onError .. " + code + " , " + message);
        FrameLayout adContainer = (FrameLayout) cardView.getChildView(R.id.layout_ad_card_container);
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        Log.d("StormClean", "AdCardView ,  requestAdMob  onNativeAdLoad ....");
        // getOrNull yields null for an empty list, so then no ad is shown.
        TTNativeExpressAd ad = CollectionsKt.getOrNull(list,0);
        if (ad != null) {
            AdCardView.showAd(cardView, ad);
            ad.render();
        }
    }
}
