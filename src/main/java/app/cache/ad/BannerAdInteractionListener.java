/*
 * Receives a native express ad's callbacks for the clean result screen. A successful render puts
 * the rendered view into the fragment's ad container. Render failures, clicks and shows are only
 * logged under the StormClean tag.
 */
package app.cache.ad;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import pho.men.stormclean.R;
import pho.men.stormclean.ui.core.cache.clear.AppClearResultFragment;

/**
 * Puts a rendered banner ad under the clean result.
 */
public final class BannerAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final AppClearResultFragment fragment;

    public BannerAdInteractionListener(AppClearResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The cast assumes layout_clear_result_ad is a FrameLayout.
        FrameLayout container = (FrameLayout) fragment.findCachedViewById(R.id.layout_clear_result_ad);
        // Clearing first keeps a single ad in the container when a render succeeds again.
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        Log.e("StormClean", "AppClearResultFragment , onRenderFail " + code + " , " + message);
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.d("StormClean", "AppClearResultFragment , onAdClicked");
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.d("StormClean", "AppClearResultFragment , onAdShow");
    }
}
