/*
 * Robolectric tests of the mine tab and the settings screens. Values are written straight into the
 * app's shared preferences file. Screens are started and tapped through StartApp by their visible
 * labels, and the screen each tap opens is taken with StartApp.follow. The ad switch is checked
 * both in its preference and in its row's switch view.
 */
package pho.men.stormclean;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pho.men.stormclean.ui.MainActivity;
import pho.men.stormclean.ui.WebViewActivity;
import pho.men.stormclean.ui.settings.AboutActivity;
import pho.men.stormclean.ui.settings.SettingsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        StartApp.readyHost();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("keys_storm_clean_sp", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        StartApp.destroyAll();
    }

    @Test
    public void mineTabShowsDaysAndCleanedSizeThenOpensSettings() throws Exception {
        // Install time is 3 days and 1 second back and shows as 3天, so whole days are counted and
        // the extra second does not round up. The 1536 stored cleaned bytes show as 1.50KB.
        prefs.edit().putLong("key_install_day", System.currentTimeMillis() - 3 * 86400000L - 1000).putLong("key_clean_cache", 1536).commit();
        Activity main = StartApp.start(MainActivity.class, null);
        StartApp.tap(main, "我的");
        assertTrue(StartApp.texts(main).containsAll(java.util.Arrays.asList("3天", "1.50KB", "设置", "检查更新")));
        StartApp.tap(main, "设置");
        assertTrue(StartApp.follow(main, Duration.ZERO) instanceof SettingsActivity);
    }

    @Test
    public void settingsRowsOpenPagesAboutAndFlipTheAdSwitch() throws Exception {
        Activity settings = StartApp.start(SettingsActivity.class, null);
        // This is the exact, ordered list of every text on the screen, with 设置 at the end.
        assertEquals(java.util.Arrays.asList("当前版本", "1.0.0", "用户协议", "隐私政策", "联系我们", "广告推荐", "设置"), StartApp.texts(settings));

        StartApp.tap(settings, "隐私政策");
        Activity web = StartApp.follow(settings, Duration.ZERO);
        assertTrue(web instanceof WebViewActivity);
        // The page address is passed in args_extra_value and points at a bundled asset, which must
        // exist and not be empty.
        assertEquals("file:///android_asset/privacy.html", web.getIntent().getStringExtra("args_extra_value"));
        assertTrue(web.getAssets().open("privacy.html").available() > 0);

        StartApp.tap(settings, "联系我们");
        Activity about = StartApp.follow(settings, Duration.ZERO);
        assertTrue(about instanceof AboutActivity);
        assertTrue(StartApp.texts(about).contains("风暴清理V1.0.0"));
        StartApp.tap(about, "复制");
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the contact address on the clipboard as plain text and confirms with a
        // toast.
        assertEquals("contact@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Each tap on the ad row flips key_ad_enable and the switch together, starting from unset
        // or off.
        StartApp.tap(settings, "广告推荐");
        assertTrue(prefs.getBoolean("key_ad_enable", false));
        assertTrue(adSwitch(settings).isChecked());
        StartApp.tap(settings, "广告推荐");
        assertFalse(prefs.getBoolean("key_ad_enable", true));
        assertFalse(adSwitch(settings).isChecked());
    }

    private static CompoundButton adSwitch(Activity settings) {
        RecyclerView list = settings.findViewById(R.id.rlv_preferences_list);
        // Position 4 is the ad row, counting the version row as 0.
        return list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.preference_widget_switch);
    }
}
