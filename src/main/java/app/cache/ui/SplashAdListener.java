/*
 * Moves from the splash ad to the main screen through the activity's skipToMain when the ad is
 * skipped or its countdown ends.
 */
package app.cache.ui;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import pho.men.stormclean.ui.MainStartActivity;

public final class SplashAdListener implements TTSplashAd.AdInteractionListener {
    public final MainStartActivity activity;

    public SplashAdListener(MainStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onAdSkip() {
        MainStartActivity.skipToMain(activity);
    }

    @Override
    public void onAdTimeOver() {
        MainStartActivity.skipToMain(activity);
    }
}
