package pho.men.stormclean;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import pho.men.stormclean.bugly.BuglyUpgradeActivity;
import pho.men.stormclean.ui.MainActivity;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @After
    public void tearDown() {
        StartApp.destroyAll();
    }

    @Test
    public void upgradeRowRunsTheCheckAndToastsItsOutcome() throws Exception {
        StartApp.readyHost();
        Activity main = StartApp.start(MainActivity.class, null);
        StartApp.tap(main, "我的");
        StartApp.tap(main, "检查更新");
        StartApp.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertTrue(Arrays.asList("检测中...", "检测失败...", "暂无更新...").contains(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void upgradeScreenWithoutUpgradeInformationFinishesAtOnce() throws Exception {
        StartApp.readyHost();
        assertTrue(StartApp.start(BuglyUpgradeActivity.class, null).isFinishing());
    }
}
