/*
 * Empties the clear-result fragment's ad container when the user picks a dislike option on the
 * banner ad; cancel and refuse do nothing.
 */
package app.cache.ad;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import pho.men.stormclean.R;
import pho.men.stormclean.ui.core.cache.clear.AppClearResultFragment;

public final class AdDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
  public final AppClearResultFragment fragment;

  public AdDislikeCallback(AppClearResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onRefuse() {
  }

  @Override
  public void onSelected(int position, String value) {
    // The lookup result is null-checked, so a missing container is skipped instead of failing.
    FrameLayout v = (FrameLayout) fragment.findCachedViewById(R.id.layout_clear_result_ad);
    if (v != null) {
      v.removeAllViews();
    }
  }
}
