package pho.men.stormclean.ui.core.cache.clear;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import kotlin.jvm.internal.Intrinsics;

import pho.men.stormclean.R;

/**
 * Three-second countdown with one-second ticks. It shows the seconds left, then shows the
 * full-screen ad if one has loaded by then.
 */
final class AdCountDownTimer extends CountDownTimer {
    final AppClearResultFragment this$0;

    public AdCountDownTimer(AppClearResultFragment appClearResultFragment) {
        super(3000, 1000);
        this.this$0 = appClearResultFragment;
    }

    @Override
    public void onFinish() {
        TextView textView = (TextView) this.this$0._$_findCachedViewById(R.id.tv_ad_count_down);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_ad_count_down");
        textView.setVisibility(8);
        TTFullScreenVideoAd access$getFullScreenAd$p = this.this$0.fullScreenAd;
        if (access$getFullScreenAd$p != null) {
            // Shown only when the load listener has stored an ad. A slower load is not shown by
            // this timer.
            access$getFullScreenAd$p.showFullScreenVideoAd(this.this$0.requireActivity());
        }
    }

    @Override
    public void onTick(long j) {
        TextView textView = (TextView) this.this$0._$_findCachedViewById(R.id.tv_ad_count_down);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_ad_count_down");
        // Integer division. Example: 2400 ms left shows "2".
        textView.setText(String.valueOf(j / 1000));
    }
}
