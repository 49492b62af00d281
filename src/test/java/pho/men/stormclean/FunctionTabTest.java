/*
 * Robolectric tests of the function grid on MainActivity's second tab. setUp starts MainActivity
 * and taps the tab label. Each test taps grid entries by their visible text and reads the next
 * started activity. Storage access is set through the MANAGE_EXTERNAL_STORAGE app-op after the
 * screen is up, so the grid checks it at tap time.
 */
package pho.men.stormclean;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Process;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.ui.permission.PermissionDialog;
import pho.men.stormclean.ui.MainActivity;
import pho.men.stormclean.ui.core.cache.AppScanActivity;
import pho.men.stormclean.ui.core.manager.MediaManagerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FunctionTabTest {
    private Activity main;

    @Before
    public void setUp() throws Exception {
        StartApp.readyHost();
        main = StartApp.start(MainActivity.class, null);
        StartApp.tap(main, "功能");
    }

    /**
     * Package-private and static so that CleanTabTest can use it too; it sets the mode for this
     * app's own uid and package.
     */
    static void setStorageAccess(int mode) {
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), mode);
    }

    /**
     * Returns null when the tap started no activity, which the tests use to detect a blocked tap.
     */
    private Intent tapAndTakeStarted(String name) {
        StartApp.tap(main, name);
        return shadowOf(main).getNextStartedActivity();
    }

    @After
    public void tearDown() {
        StartApp.destroyAll();
    }

    @Test
    public void gridShowsGroupsAndOpensEachFunctionWithItsId() {
        setStorageAccess(AppOpsManager.MODE_ALLOWED);
        assertTrue(StartApp.texts(main).containsAll(Arrays.asList("清理", "手机加速", "垃圾清理", "微信清理", "QQ清理", "优化", "全面扫描")));

        Intent scan = tapAndTakeStarted("垃圾清理");
        assertEquals(AppScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(102, scan.getIntExtra("args_extra_value", -1));

        // Without the chat app the toast shows and nothing opens.
        assertNull(tapAndTakeStarted("微信清理"));
        assertEquals("手机未安装微信...", ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package under the chat app's name is enough for the tap to go through, now
        // opening with id 103.
        shadowOf(main.getPackageManager()).installPackage(weChat);
        assertEquals(103, tapAndTakeStarted("微信清理").getIntExtra("args_extra_value", -1));
        assertNull(tapAndTakeStarted("QQ清理"));
        assertEquals("手机未安装QQ...", ShadowToast.getTextOfLatestToast());

        // The managers sit further down the grid.
        androidx.recyclerview.widget.RecyclerView grid = main.findViewById(R.id.rlv_function_list);
        // Rows near the end start off screen. Scrolling and idling the main looper for 100 ms lets
        // them be laid out, so their text can be tapped.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        shadowOf(main.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        for (String manager : new String[]{"图片管理", "视频管理", "音频管理"}) {
            Intent media = tapAndTakeStarted(manager);
            assertEquals(MediaManagerActivity.class.getName(), media.getComponent().getClassName());
        }
    }

    @Test
    public void withoutStorageAccessTheTapAsksForIt() {
        setStorageAccess(AppOpsManager.MODE_IGNORED);
        assertNull(tapAndTakeStarted("垃圾清理"));
        // The tap is stopped before any activity starts, and the permission dialog shows instead.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
