/*
 * Hosts one banner express ad in a card. loadAd returns early when ads are disabled, requires the
 * SDK flag, sizes an AdSlot from the container's width in dp and requests a banner. AdLoadListener
 * then passes the first ad to showAd, which attaches the interaction and dislike callbacks before
 * the ad renders. As a CardProvider it only stores its card and ignores click listeners.
 */
package app.ui.card;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;

import app.model.function.BaseFunctionConfig;
import app.state.StateFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.AppHelpers;
import pho.men.stormclean.R;

public final class AdCardView extends FrameLayout implements CardProvider {
    public HashMap viewCache;

    public String codeId;

    public void setCard(BaseFunctionConfig card) {
        this.card = card;
    }

    public BaseFunctionConfig card;


    public void setClickListener(Function1<? super BaseFunctionConfig, Unit> listener) {
        // Ad cards do not take a click listener.
    }

    /**
     * Builds the cache lazily. A null lookup is stored too but counts as a miss, so findViewById
     * runs again on the next call.
     */
    public View getChildView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id,view);
        }
        return view;
    }

    @Override
    public BaseFunctionConfig getCard() {
        return card;
    }

    public AdCardView(Context context, AttributeSet attrs, int defStyleAttrs, int defaultMask) {
        // Ignores attrs. When bit 4 of defaultMask is set, defStyleAttr becomes -1; otherwise the
        // given value is used.
        super(context, null, (defaultMask & 4) != 0 ? -1 : defStyleAttrs);
        LayoutInflater.from(context).inflate(R.layout.package_ad_card, this);
    }

    public static final void showAd(AdCardView cardView,TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new AdInteractionListener(cardView));

        Context context = cardView.getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        // A dislike callback needs an Activity, so it is set only when the view's context is one.
        if (activity != null) {
            ad.setDislikeCallback(activity, new AdDislikeListener(cardView, ad));
        }
    }

    public static final void loadAd(AdCardView cardView,Activity activity) {
        Context context = cardView.getContext();
        // Loads nothing unless AppHelpers.isAdEnabled(context) is true for this context.
        if (AppHelpers.isAdEnabled(context)) {

            if (!StateFlags.adSdkInitialized) {
                // Reached only with ads enabled; a missing SDK initialization is then an error.
                throw new RuntimeException("TTAdSdk is not init, please check.");
            }
            TTAdManager adManager = TTAdSdk.getAdManager();
            TTAdNative adNative = adManager.createAdNative(activity);
            if (adNative != null) {
                Context context1 = cardView.getContext();
                FrameLayout adContainer = (FrameLayout) cardView.getChildView(R.id.layout_ad_card_container);

                float width = (float)adContainer.getWidth();
                Resources resources = context1.getResources();
                float density = resources.getDisplayMetrics().density;
              // Converts pixels to dp, rounded to nearest: 1080 px at density 3.0 gives 360.5,
              // which truncates to 360, and the height is 180. A container not yet measured has
              // width 0, which gives 0 by 0.
              float expressViewWidth = (int)((width/density)+0.5f) ;
              float expressViewHeight = 0.5f * expressViewWidth ;
                Log.d("StormClean", "AdCardView , " + "  width " + expressViewWidth + " , height " + expressViewHeight);

                // codeId is read here, so it must be set before loadAd runs.
                AdSlot adSlot =  new AdSlot.Builder()
                        .setCodeId(cardView.codeId)
                        .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                        .setNativeAdType(1)
                        .setAdCount(1)
                        .build();
                adNative.loadBannerExpressAd(adSlot, new AdLoadListener(cardView));
            }
        }
    }
}
