/*
 * Shows the finished screen of the scan flow. It sets the activity result to OK with the function
 * id, and picks the label and button texts and an analytics event from the function stored in the
 * activity-scoped ScanViewModel. It then requests a banner ad once the layout is measured and a
 * full-screen video ad, and starts a three-second countdown whose end shows that video if it is
 * available. View lookups go through a per-fragment id-to-view cache that is emptied when the view
 * is destroyed, along with the handler queue and the timer.
 */
package pho.men.stormclean.ui.core.cache.clear;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import app.util.AppHelpers;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.umeng.analytics.MobclickAgent;

import app.cache.NoOpMapHandler;
import app.clean.fragment.FireBaseTracker;
import app.toolbar.binding.BaseFragment;
import app.model.function.ApkCleanFunction;
import app.model.function.CacheCleanFunction;
import app.model.function.ContactCleanFunction;
import app.model.function.JunkScanFunction;
import app.model.function.LogCleanFunction;
import app.model.function.MainFunction;
import app.model.function.PhotoCleanFunction;
import app.model.function.ResidualFileFunction;
import app.model.function.SystemCacheFunction;
import app.state.StateFlags;
import app.cache.dialog.ScanViewModel;
import app.cache.ad.NativeBannerAdListener;
import app.cache.ad.VideoAdListener;
import app.res.util.ScreenUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pho.men.stormclean.R;

public final class AppClearResultFragment extends BaseFragment {
    /**
     * Maps view id to View; created on first lookup and emptied in onDestroyView so views of a
     * destroyed hierarchy are not returned.
     */
    public HashMap findViewCache;
    /**
     * Read by AdCountDownTimer when it finishes; while null, nothing is shown.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * The Result providers point at the activity's store, so cacheKind here is the value
     * AppScanActivity set.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ResultViewModelStoreProvider(this), new ResultViewModelFactoryProvider(this));
    /**
     * onDestroyView clears everything queued on this handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One timer per fragment instance; it is cancelled in onDestroyView so onFinish cannot run
     * against a missing view.
     */
    public final AdCountDownTimer countDownTimer = new AdCountDownTimer(this);

    /**
     * Exposes the tag field inherited from BaseFragment.
     */
    public static final String getLogTag(AppClearResultFragment appClearResultFragment) {
        return appClearResultFragment.tag;
    }

    /**
     * Does nothing when ads are disabled for this context; when ads are enabled but the SDK flag
     * is false, it throws.
     */
    public static final void loadBannerAd(AppClearResultFragment appClearResultFragment) {
        Context context = appClearResultFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        if (AppHelpers.isAdEnabled(context)) {
            if (StateFlags.adSdkInitialized) {
                TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appClearResultFragment.requireActivity());
                if (adNative != null) {
                    Context context2 = appClearResultFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    FrameLayout adContainer = (FrameLayout) appClearResultFragment.findCachedViewById(R.id.layout_clear_result_ad);
                    Intrinsics.checkNotNullExpressionValue(adContainer, "layout_clear_result_ad");
                    // The container width in pixels, valid only after layout; this is why the call
                    // is posted from onViewCreated.
                    float layoutWidth = (float) adContainer.getWidth();
                    Resources resources = context2.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                    // Banner size in dp, height two thirds of the width
                    float width = (int) ((layoutWidth / resources.getDisplayMetrics().density) + 0.5f);
                    // Worked example: a 1080 px container at density 2.75 gives 392.7 + 0.5 =
                    // 393.2, cut to 393, so the height is 393 / 3 * 2 = 262.0.
                    float height = width / 3 * 2;
                    StringBuilder sizeText = new StringBuilder();
                    sizeText.append("  width ");
                    sizeText.append(width);
                    sizeText.append(" , height ");
                    sizeText.append(height);
                    String tag = appClearResultFragment.tag;
                    String content = sizeText.toString();
                    // The log line and the banner request only happen with a non-null tag; a null
                    // tag ends the method in the null check.
                    if (tag == null) {
                        Intrinsics.checkNotNullParameter(tag, "tag");
                        throw null;
                    } else if (content != null) {
                        Log.d("StormClean", tag + " , " + content);
                        // Asks for one banner at the computed dp size; NativeBannerAdListener
                        // receives the outcome for this fragment.
                        adNative.loadBannerExpressAd(new AdSlot.Builder().setCodeId("YOUR_BANNER_CODE_ID").setExpressViewAcceptedSize(width, height).setNativeAdType(1).setAdCount(1).build(),
                                new NativeBannerAdListener(appClearResultFragment));
                    } else {
                        Intrinsics.checkNotNullParameter(content, "content");
                        throw null;
                    }
                }
            } else {
                // This runs inside the posted runnable, so the exception is raised on the main
                // thread after onViewCreated returns.
                throw new RuntimeException("TTAdSdk is not init, please check.");
            }
        }
    }

    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Only empties the map, so the same map is reused for the next view.
     */
    public void clearFindViewByIdCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * A hit returns the stored view; a miss searches the current root and stores the result.
     * Without a root it returns null and stores nothing. A null lookup result is stored, but
     * because get() then returns null, the next call searches again.
     */
    public View findCachedViewById(int viewId) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            this.findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_clear_result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.mainHandler.removeCallbacksAndMessages(null);
        // Without this, onFinish could run after the view is gone, where the lookup returns null
        // and the null check throws.
        this.countDownTimer.cancel();
        // The next onViewCreated builds a new hierarchy, so old entries must not survive.
        clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String eventId;
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        // getActivity() is null when detached, in which case no result is set.
        Activity activity = getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            // Returns the same function id with RESULT_OK, so the caller can tell which function
            // finished.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("args_extra_value", activity.getIntent().getIntExtra("args_extra_value", -1)));
        }
        TextView resultText = (TextView) findCachedViewById(R.id.tv_clear_result);
        Intrinsics.checkNotNullExpressionValue(resultText, "tv_clear_result");
        MainFunction mainFunction = getViewModel().cacheKind;
        Integer functionId = mainFunction != null ? Integer.valueOf(mainFunction.functionId) : null;
        // The photo-clean and cache-clean ids each get their own label text; every other id, and a
        // null cacheKind, falls back to the clean-complete string.
        resultText.setText(functionId != null && functionId.intValue() == PhotoCleanFunction.INSTANCE.functionId ? "\u964d\u6e29\u5b8c\u6210" : functionId != null && functionId.intValue() == CacheCleanFunction.INSTANCE.functionId ? "\u6682\u65e0\u5a01\u80c1" : getString(R.string.app_button_clean_complete));
        TextView resultButton = (TextView) findCachedViewById(R.id.btn_clear_result);
        Intrinsics.checkNotNullExpressionValue(resultButton, "btn_clear_result");
        MainFunction mainFunction2 = getViewModel().cacheKind;
        Integer functionId2 = mainFunction2 != null ? Integer.valueOf(mainFunction2.functionId) : null;
        // Same selection as the label: the photo-clean id reuses the label's text, while the
        // cache-clean id gets its own button text.
        resultButton.setText(functionId2 != null && functionId2.intValue() == PhotoCleanFunction.INSTANCE.functionId ? "\u964d\u6e29\u5b8c\u6210" : functionId2 != null && functionId2.intValue() == CacheCleanFunction.INSTANCE.functionId ? "\u8fd4\u56de\u9996\u9875" : getString(R.string.app_button_clean_complete));
        ((TextView) findCachedViewById(R.id.btn_clear_result)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // Finishing returns the RESULT_OK intent set above to the caller.
                AppClearResultFragment.this.requireActivity().finish();
            }
        });
        MainFunction mainFunction3 = getViewModel().cacheKind;
        Integer eventFunctionId = mainFunction3 != null ? Integer.valueOf(mainFunction3.functionId) : null;
        // Maps the function id to an analytics event name; an unmatched id or a null cacheKind
        // leaves eventId null and skips both events below.
        if (eventFunctionId != null && eventFunctionId.intValue() == ApkCleanFunction.INSTANCE.functionId) {
            eventId = "save_power_result_show_ad";
        } else if (eventFunctionId != null && eventFunctionId.intValue() == PhotoCleanFunction.INSTANCE.functionId) {
            eventId = "cpu_cool_result_show_ad";
        } else if (eventFunctionId != null && eventFunctionId.intValue() == CacheCleanFunction.INSTANCE.functionId) {
            eventId = "virus_full_scan_interrupt_show_ad";
        } else if (eventFunctionId != null && eventFunctionId.intValue() == SystemCacheFunction.INSTANCE.functionId) {
            eventId = "virus_scan_result_show_ad";
        } else if (eventFunctionId != null && eventFunctionId.intValue() == ContactCleanFunction.INSTANCE.functionId) {
            eventId = "memory_booster_result_show_ad";
        } else if (eventFunctionId != null && eventFunctionId.intValue() == JunkScanFunction.INSTANCE.functionId) {
            eventId = "rubbish_cleaned_result_show_ad";
        } else if (eventFunctionId != null && eventFunctionId.intValue() == LogCleanFunction.INSTANCE.functionId) {
            eventId = "privacy_protection_result_show_ad";
        } else {
            eventId = (eventFunctionId != null && eventFunctionId.intValue() == ResidualFileFunction.INSTANCE.functionId) ? "real_time_protection_result_show_ad" : null;
        }
        if (eventId != null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            MobclickAgent.onEvent(context, eventId);
            Context context2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
            // A second event is sent only together with the first one, with parameters built by
            // FireBaseTracker.paymentParams.
            AppHelpers.sendEvent(context2, "__register", FireBaseTracker.paymentParams(context2, NoOpMapHandler.INSTANCE));
        }
        // The banner needs the laid-out width of its container
        view.post(new Runnable() {
            @Override
            public final void run() {
                AppClearResultFragment.loadBannerAd(AppClearResultFragment.this);
            }
        });
        Context context3 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
        // Logged on every visit, whatever the function.
        MobclickAgent.onEvent(context3, "result_show_ad_popup_video_ad");
        Context context4 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context4, "requireContext()");
        // The same gating as the banner: disabled ads skip the request, and an uninitialised SDK
        // with ads enabled throws, here synchronously inside onViewCreated.
        if (AppHelpers.isAdEnabled(context4)) {
            if (StateFlags.adSdkInitialized) {
                TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(requireActivity());
                if (adNative != null) {
                    Context context5 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "requireContext()");
                    int screenWidth = ScreenUtils.getScreenSize(context5).x;
                    Context context6 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "requireContext()");
                    // The accepted image size is the full screen size in pixels; VideoAdListener
                    // receives the loaded ad or the failure.
                    adNative.loadFullScreenVideoAd(new AdSlot.Builder().setCodeId("YOUR_FULLSCREEN_VIDEO_CODE_ID").setImageAcceptedSize(screenWidth, ScreenUtils.getScreenSize(context6).y).setNativeAdType(1).setAdCount(1).build(), new VideoAdListener(this));
                }
            } else {
                throw new RuntimeException("TTAdSdk is not init, please check.");
            }
        }
        // Started whether or not the video request was made, so the countdown label always runs
        // for three seconds.
        this.countDownTimer.start();
    }
}
