/*
 * Handles the outcome of loading a native express banner ad for the clear-result fragment. On
 * error it logs the code and message under the fragment's tag and empties the ad container. On
 * success it takes only the first ad, attaches the interaction listener and the dislike callback,
 * and calls render. The fragment must still be attached when an ad arrives, because
 * requireActivity throws otherwise.
 */
package app.cache.ad;

import kotlin.collections.CollectionsKt;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import pho.men.stormclean.R;
import pho.men.stormclean.ui.core.cache.clear.AppClearResultFragment;

public final class NativeBannerAdListener implements TTAdNative.NativeExpressAdListener {
  public final AppClearResultFragment fragment;

  @Override
  public void onError(int code, String message) {
    String tag = AppClearResultFragment.getLogTag(fragment);
    String content = " setupBannerAd onError .. " + code + " , " + message;
    Log.e("StormClean", tag + " , " + content);
    FrameLayout v = (FrameLayout) fragment.findCachedViewById(R.id.layout_clear_result_ad);
    if (v != null) {
      v.removeAllViews();
    }
  }

  @Override
  public void onNativeExpressAdLoad(List<TTNativeExpressAd> data) {
    String tag = AppClearResultFragment.getLogTag(this.fragment);
    Log.d("StormClean", tag + " ,  setupBannerAd  onNativeAdLoad ....");
    // getOrNull turns an empty list into null, so nothing is rendered instead of an index
    // exception.
    TTNativeExpressAd ad = CollectionsKt.getOrNull(data, 0);
    if (ad != null) {
      AppClearResultFragment fragment = this.fragment;
      ad.setExpressInteractionListener(new BannerAdInteractionListener(fragment));
      ad.setDislikeCallback(fragment.requireActivity(), new AdDislikeCallback(fragment));
      ad.render();
    }
  }

  public NativeBannerAdListener(AppClearResultFragment fragment) {
    this.fragment = fragment;
  }
}
