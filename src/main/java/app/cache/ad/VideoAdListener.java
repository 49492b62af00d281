/*
 * Stores a loaded full-screen video ad in the fragment's fullScreenAd field and logs load errors
 * under the fragment's tag; the cached notification is ignored.
 */
package app.cache.ad;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import pho.men.stormclean.ui.core.cache.clear.AppClearResultFragment;

public final class VideoAdListener implements TTAdNative.FullScreenVideoAdListener {
  public final AppClearResultFragment fragment;

  @Override
  public void onError(int code, String message) {
    String tag = AppClearResultFragment.getLogTag(fragment);
    String content = "setupVideoAd " + code + " ," + message + " ";
    Log.e("StormClean", tag + " , " + content);
  }

  @Override
  public void onFullScreenVideoAdLoad(TTFullScreenVideoAd data) {
    // A later load overwrites any ad stored earlier.
    fragment.fullScreenAd = data;
  }

  public VideoAdListener(AppClearResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFullScreenVideoCached() {
  }
}
