/*
 * Checks the start sequence. The splash screen shows the version and opens nothing for the first
 * 2900 ms; by 3000 ms it has started MainActivity and finished itself. The main screen then opens
 * on the clean tab, and tapping the tab labels switches tabs while the clean fragment stays added
 * but hidden.
 */
package pho.men.stormclean;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import pho.men.stormclean.ui.MainActivity;
import pho.men.stormclean.ui.MainStartActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        StartApp.destroyAll();
    }

    @Test
    public void splashShowsVersionThenMainOpensOnCleanTabAndTabsSwitch() throws Exception {
        StartApp.readyHost();
        MainStartActivity splash = StartApp.start(MainStartActivity.class, null);
        assertEquals("V1.0.0", ((TextView) splash.findViewById(R.id.tv_splash_app_version)).getText().toString());
        // Nothing opens before the splash delay runs out.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // follow runs the looper 100 ms more, bringing the clock to 3000 ms, then starts the
        // activity the splash launched and returns it.
        Activity main = StartApp.follow(splash, Duration.ofMillis(100));
        assertTrue(main instanceof MainActivity);
        assertTrue(splash.isFinishing());
        // showingFragmentTag holds the tag of the visible tab's fragment.
        assertEquals("fragment_main_clear", ((MainActivity) main).showingFragmentTag);
        assertTrue(StartApp.texts(main).contains("暴风清理"));

        StartApp.tap(main, "功能");
        assertTrue(StartApp.texts(main).contains("功能列表"));
        // findFragmentByTag still finds the clean fragment after the switch, so the tab switch
        // hides it rather than removing it.
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentByTag("fragment_main_clear").isHidden());
        StartApp.tap(main, "我的");
        assertTrue(StartApp.texts(main).contains("检查更新"));
        assertEquals("fragment_mine", ((MainActivity) main).showingFragmentTag);
    }
}
