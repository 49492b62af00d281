/*
 * Counts three seconds on the result screen, ticking once a second. Each tick writes the remaining
 * whole seconds into tv_ad_count_down. When it finishes, it hides that label and shows the
 * fragment's full-screen video ad if one has been set by then. AppClearResultFragment starts it in
 * onViewCreated and cancels it in onDestroyView.
 */
package pho.men.stormclean.ui.core.cache.clear;

import android.view.View;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import kotlin.jvm.internal.Intrinsics;

import pho.men.stormclean.R;

final class AdCountDownTimer extends CountDownTimer {
    final AppClearResultFragment fragment;

    public AdCountDownTimer(AppClearResultFragment appClearResultFragment) {
        super(3000, 1000);
        this.fragment = appClearResultFragment;
    }

    @Override
    public void onFinish() {
        TextView textView = (TextView) this.fragment.findCachedViewById(R.id.tv_ad_count_down);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_ad_count_down");
        textView.setVisibility(View.GONE);
        TTFullScreenVideoAd fullScreenAd = this.fragment.fullScreenAd;
        if (fullScreenAd != null) {
            // requireActivity() throws if the fragment is no longer attached.
            fullScreenAd.showFullScreenVideoAd(this.fragment.requireActivity());
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = (TextView) this.fragment.findCachedViewById(R.id.tv_ad_count_down);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_ad_count_down");
        // Integer division truncates, so 2999 ms left shows "2" and 1500 ms shows "1".
        textView.setText(String.valueOf(millisUntilFinished / 1000));
    }
}
