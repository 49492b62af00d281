package pho.men.stormclean;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.beta.upgrade.UpgradeConfig;
import app.core.AppContext;
import app.state.StateFlags;
import app.toolbar.binding.CrashHandler;
import app.upgrade.BuglyHelper;

/**
 * Installs the crash handler, starts the SDKs the screens rely on and records the install time.
 */
public class StormApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Uncaught exceptions are toasted, and the main looper is kept running after one.
        CrashHandler.getInstance().init(this);
        // The handler is initialised before it becomes the default, so it is ready for the first
        // exception.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
        // The contexts are set before the SDKs below start.
        AppContext.instance.context = this;
        UpgradeConfig.instance.context = this;
        TTAdSdk.init(this);
        // The flag is set only after TTAdSdk.init returns.
        StateFlags.adSdkInitialized = true;
        // An existing helper is kept; one is built only when none exists yet.
        if (BuglyHelper.instance == null) {
            BuglyHelper.instance = new BuglyHelper(null);
        }
        // Debug mode follows the app's debuggable flag.
        BuglyHelper.instance.init(this, "", (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // The mine tab counts the days since this.
        SharedPreferences prefs = getSharedPreferences("keys_storm_clean_sp", MODE_PRIVATE);
        // Only the first launch writes this, so later launches keep the original time.
        if (!prefs.contains("key_install_day")) {
            prefs.edit().putLong("key_install_day", System.currentTimeMillis()).apply();
        }
    }
}
