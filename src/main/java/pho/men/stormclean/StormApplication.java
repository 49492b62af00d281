package pho.men.stormclean;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.state.StateFlags;
import app.upgrade.BuglyHelper;

/**
 * Starts the SDKs the screens rely on and records the install time.
 */
public class StormApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        TTAdSdk.init(this);
        StateFlags.enabled = true;
        if (BuglyHelper.instance == null) {
            BuglyHelper.instance = new BuglyHelper(null);
        }
        BuglyHelper.instance.init(this, "", (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // The mine tab counts the days since this.
        SharedPreferences prefs = getSharedPreferences("keys_storm_clean_sp", MODE_PRIVATE);
        if (!prefs.contains("key_install_day")) {
            prefs.edit().putLong("key_install_day", System.currentTimeMillis()).apply();
        }
    }
}
