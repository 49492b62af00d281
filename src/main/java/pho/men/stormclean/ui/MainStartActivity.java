/*
 * Launch screen that shows the app version and, when ads are enabled, loads a splash ad before
 * handing over to MainActivity. With ads disabled, it waits three seconds on a lazily created
 * main-looper handler. With ads enabled, it requires the ad SDK flag, requests a splash ad sized
 * to the screen, and goes straight to MainActivity on an error, a timeout or a null ad. A loaded
 * ad's view is placed in the splash container. Coming back after the screen was stopped also opens
 * MainActivity, and onDestroy clears any pending handler posts.
 */
package pho.men.stormclean.ui;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.umeng.analytics.MobclickAgent;


import app.toolbar.binding.BaseActivity;
import app.cache.ui.SplashAdListener;
import app.res.util.ScreenUtils;
import app.state.StateFlags;

import java.util.HashMap;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import pho.men.stormclean.R;

public final class MainStartActivity extends BaseActivity {
    
    /**
     * Set to true in onStop and cleared nowhere in this class.
     */
    public boolean wasStopped;
    public HashMap viewCache;
    /**
     * Created on first use from MainHandlerFactory; it holds the delayed skip.
     */
    public final Lazy mainHandler = LazyKt.lazy(MainHandlerFactory.INSTANCE);

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_start;
    }
    
    @Override
    public void onResume() {
        // The first onResume after creation sees false, so the splash continues; only a return
        // from a stopped state jumps ahead to MainActivity.
        if (wasStopped) {
            openMainActivity();
        }
        super.onResume();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        wasStopped = true;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending three-second skip must not open MainActivity a second time.
        ((Handler) this.mainHandler.getValue()).removeCallbacksAndMessages(null);
    }

    @Override
    public int getToolbarLayoutId() {
        return 0;
    }
    
    @Override
    public void initViews(Bundle savedInstanceState) {
        final TextView versionView = (TextView) this.findCachedView(R.id.tv_splash_app_version);
        Intrinsics.checkNotNullExpressionValue(versionView, "tv_splash_app_version");
        final StringBuilder versionText = new StringBuilder();
        versionText.append('V');
        // If the package lookup fails, versionName stays null and the label reads "Vnull".
        String versionName = null;
        try {
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionText.append(versionName);
        versionView.setText(versionText.toString());
        
        // Logged before the ad branch, so it is counted on every start, whether or not ads are
        // enabled.
        MobclickAgent.onEvent(this, "app_start_show_ad");

        // When AppHelpers.isAdEnabled is false, no ad is requested and MainActivity opens after
        // 3000 ms.
        if (!AppHelpers.isAdEnabled(this)) {
            //跳过广告
            ((Handler) this.mainHandler.getValue()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    MainStartActivity.skipToMain(MainStartActivity.this);
                }
            }, 3000L);
            return;
        }
        // With ads enabled, the splash depends on StateFlags.adSdkInitialized being set elsewhere
        // first; otherwise startup fails here.
        if (!StateFlags.adSdkInitialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        
        TTAdManager adManager = TTAdSdk.getAdManager();
        Intrinsics.checkNotNullExpressionValue(adManager, "TTAdSdk.getAdManager()");
        TTAdNative adNative = adManager.createAdNative(this);
        // The accepted image size is the full screen size, given as width then height.
        int width = ScreenUtils.getScreenSize(this).x;
        adNative.loadSplashAd(new AdSlot.Builder().setCodeId("887396478").setImageAcceptedSize(width, ScreenUtils.getScreenSize(this).y).build(), new TTAdNative.SplashAdListener() {
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad is handled like a failed load.
                if (ad != null) {
                    showSplashAd(MainStartActivity.this, ad);
                } else {
                    MainStartActivity.skipToMain(MainStartActivity.this);
                }

            }
            
            public void onError(int code, String message) {
                String content = " setupSplashAd .. loadSplashAd onError " + code + " ," + message + " ";
                if (content == null) {
                    Intrinsics.checkNotNullParameter(content, "content");
                    throw null;
                }
                Log.d("StormClean", "MainStartActivity , " + content);
                MainStartActivity.skipToMain(MainStartActivity.this);
            }
            
            public void onTimeout() {
                MainStartActivity.skipToMain(MainStartActivity.this);
            }
        }, 3000);
        
    }
    
    /**
     * Finishing after the start takes the splash off the back stack, so Back from MainActivity
     * does not return here.
     */
    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));

        finish();
    }
    
    public static final void showSplashAd(MainStartActivity activity, TTSplashAd ad) {
        // A screen that is already finishing does not show the ad and goes to MainActivity
        // instead.
        if (activity.isFinishing()) {
            activity.openMainActivity();
        } else {
            View view;
            // The ad view is added only when both the ad's view and the container are present; the
            // interaction listener is set either way.
            if ((view = ad.getSplashView()) != null && (ConstraintLayout) activity.findCachedView(R.id.splash_container) != null) {
                ((ConstraintLayout) activity.findCachedView(R.id.splash_container)).addView(view);
            }

            ad.setSplashInteractionListener(new SplashAdListener(activity));
        }
    }
    
    /**
     * Shared target of the skip timer and of the ad-load failure paths.
     */
    public static final void skipToMain(MainStartActivity activity) {
        activity.openMainActivity();
    }
    
    /**
     * Caches views by id. A miss stores null, so a view that is absent is searched for again on
     * each call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        
        return view;
    }
    
    /**
     * 真正的页面在 MainActivity
     */
}
