/*
 * Covers the app's upgrade hooks into the Bugly beta SDK: the check-update row on the mine tab,
 * the download-completed listener and the upgrade screen. downloadCompleted puts a
 * FinishedDownload into two static fields of the SDK and then fires Beta.upgradeStateListener. The
 * listener thus sees a finished task that points at a file the test wrote, while the task itself
 * does nothing. The installer test feeds the same file twice with different digests and checks
 * when an install intent starts.
 */
package pho.men.stormclean;

import android.app.Activity;

import android.content.Intent;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import pho.men.stormclean.bugly.BuglyUpgradeActivity;
import pho.men.stormclean.ui.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        // Any of the three texts passes, so the test checks that a toast is shown, not which
        // outcome the check reached.
        assertTrue(Arrays.asList("检测中...", "检测失败...", "暂无更新...").contains(ShadowToast.getTextOfLatestToast()));
    }

    /** A finished upgrade download, standing where the SDK keeps its task. */
    static final class FinishedDownload extends DownloadTask {
        /**
         * The file that getSaveFile returns; the super constructor is given its parent folder and
         * name as well.
         */
        private final File file;

        FinishedDownload(File file, String md5) {
            super("http://localhost/upgrade.apk", file.getParent(), file.getName(), md5);
            this.file = file;
        }

        @Override public File getSaveFile() { return file; }
        @Override public void download() { }
        @Override public void delete(boolean all) { }
        @Override public void stop() { }
        /**
         * Always reports COMPLETE, while download, delete and stop do nothing, so the task never
         * changes state.
         */
        @Override public int getStatus() { return COMPLETE; }
        @Override public long getCostTime() { return 0; }
    }

    /**
     * Sets both static fields to the task first, then calls onDownloadCompleted with false.
     */
    private static void downloadCompleted(DownloadTask task) throws Exception {
        Field current = Beta.class.getDeclaredField("a");
        current.setAccessible(true);
        current.set(null, task);
        com.tencent.bugly.beta.upgrade.d.a.c = task;
        Beta.upgradeStateListener.onDownloadCompleted(false);
    }

    @Test
    public void completedDownloadOpensTheInstallerOnlyWhenItsMd5Matches() throws Exception {
        // The APK lies in the app's own cache folder under the storage root that readyHost
        // returns, and holds the bytes of the text written next.
        File apk = new File(StartApp.readyHost(), "Android/data/pho.men.stormclean/cache/upgrade.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), "package".getBytes());
        downloadCompleted(new FinishedDownload(apk, "00000000000000000000000000000000"));
        // With the first digest, the listener starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        downloadCompleted(new FinishedDownload(apk, "efe90a8e604a7c840e88d03a67f6b7d8"));
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The expected URI puts the storage-relative path after the fileProvider authority and its
        // external root.
        assertEquals("content://pho.men.stormclean.fileProvider/external/Android/data/pho.men.stormclean/cache/upgrade.apk", installer.getData().toString());
    }

    @Test
    public void upgradeScreenWithoutUpgradeInformationFinishesAtOnce() throws Exception {
        StartApp.readyHost();
        // With no upgrade information, the activity is already finishing right after setup.
        assertTrue(StartApp.start(BuglyUpgradeActivity.class, null).isFinishing());
    }
}
