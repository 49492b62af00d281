/*
 * Drives the cleaner's scan screen end to end under Robolectric. Each test writes files of known
 * byte counts into the shared storage that StartApp prepares, then starts AppScanActivity with a
 * function id. It waits while the main looper and background work fill the screen. It then taps
 * views by their visible text and checks both the sizes shown and which files are left on disk.
 * Each test starts from emptied storage, and tearDown destroys every activity that was started.
 */
package pho.men.stormclean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import app.dialog.prompt.PromptDialog;
import app.prefs.StormPrefs;
import pho.men.stormclean.ui.core.cache.AppScanActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanFlowTest {

    @Before
    public void setUp() throws Exception {
        // Empties and remounts the shared storage root, so files from an earlier test never show
        // up in this scan.
        StartApp.readyHost();
        MediaRows.install();
    }

    @After
    public void tearDown() {
        // Pauses, stops and destroys every activity StartApp started, so work from one test does
        // not carry into the next.
        StartApp.destroyAll();
    }

    /**
     * Passes the function id in the args_extra_value extra. These tests use 102 for the junk scan
     * and 103 for the chat scan, and the junk test expects the same id back in the result intent.
     */
    private static Activity scan(int functionId) {
        return StartApp.start(AppScanActivity.class, new Intent().putExtra("args_extra_value", functionId));
    }

    /**
     * Returns the size text of the first laid-out row whose category name equals the given text.
     * It returns null when the list is missing or no such row is attached yet, which lets callers
     * poll it until the scan has filled the list.
     */
    private static String sizeOfRow(Activity activity, String category) {
        RecyclerView list = activity.findViewById(R.id.rlv_scan_result_list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_scan_result_cate_name);
            if (name != null && name.getText().toString().equals(category)) {
                return ((TextView) list.getChildAt(i).findViewById(R.id.tv_scan_result_cate_file_size)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void junkScanListsByCategoryAndCleansExactlyTheSelectedFiles() throws Exception {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.reader";
        // Registers a package whose name matches the Android/data folder written next.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        // Sizes are chosen so that each total can be told apart. The app-cache row holds 1024 +
        // 512, since the root tmp file shows under it; the log row holds 1536 and the APK row
        // 2048.
        File appCache = StartApp.file("Android/data/com.example.reader/cache/page.bin", 1024);
        File log = StartApp.file("logs/run.log", 1536);
        File apk = StartApp.file("Download/old.apk", 2048);
        File tmp = StartApp.file("tmp/t.bin", 512);

        Activity activity = scan(102);
        // The APK row showing is taken as the sign that the scan has listed its rows.
        StartApp.waitFor(() -> sizeOfRow(activity, "安装包") != null);
        assertEquals("1.50KB", sizeOfRow(activity, "应用缓存"));
        assertEquals("1.50KB", sizeOfRow(activity, "日志文件"));
        assertEquals("2.00KB", sizeOfRow(activity, "安装包"));
        // The header total adds every file: 1024 + 512 + 1536 + 2048 = 5120 bytes, shown as
        // 5.00KB.
        assertEquals("5.00KB", ((TextView) activity.findViewById(R.id.tv_result_files_size)).getText().toString());

        // The root tmp folder's row shows its name and size, and unchecking it keeps it.
        StartApp.tap(activity, "应用缓存");
        // After the tap on the app-cache header, its entries show, and the tmp row reads 512B.
        assertTrue(StartApp.texts(activity).containsAll(Arrays.asList("tmp", "512B")));
        StartApp.tap(activity, "tmp");
        // Unchecking tmp takes its bytes off the category: 1536 - 512 = 1024, shown as 1.00KB.
        assertEquals("1.00KB", sizeOfRow(activity, "应用缓存"));
        StartApp.tap(activity, "应用缓存");
        StartApp.tap(activity, "安装包");
        // Tapping the APK row unchecks it as a whole, so its selected size drops to 0B.
        assertEquals("0B", sizeOfRow(activity, "安装包"));
        StartApp.tap(activity, "立即清理");
        StartApp.waitFor(() -> StartApp.texts(activity).contains("完成"));
        assertFalse(appCache.exists() || log.exists());
        assertTrue(apk.exists() && tmp.exists());
        // Only the selected bytes count as cleaned: 1024 from the app cache plus 1536 from the log
        // makes 2560.
        assertEquals(2560, StormPrefs.getCleanedSize(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The finished scan returns RESULT_OK and echoes the function id it was started with.
        assertEquals(102, shadowOf(activity).getResultIntent().getIntExtra("args_extra_value", -1));
    }

    @Test
    public void cleanWithNothingSelectedShowsTheDialogAndDeletesNothing() throws Exception {
        File apk = StartApp.file("Download/old.apk", 2048);
        Activity activity = scan(102);
        StartApp.waitFor(() -> sizeOfRow(activity, "安装包") != null);
        // Unchecking the only row leaves nothing selected before the clean button is pressed.
        StartApp.tap(activity, "安装包");
        StartApp.tap(activity, "立即清理");
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        PromptDialog dialog = (PromptDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The prompt dialog's message field holds the no-selection text, and the APK stays on
        // disk.
        assertEquals("未选中任何文件", dialog.message.toString());
        assertTrue(apk.exists());
    }

    @Test
    public void chatScanShowsItsCardsAndCleansTheCacheCard() throws Exception {
        // The cache file sits under the chat app's Android/data tree, in a 32-character folder
        // with an image2 subfolder; its 1536 bytes show as 1.50KB.
        File cache = StartApp.file("Android/data/com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef/image2/a.jpg", 1536);
        // A 3072-byte image in the chat folder is also added to MediaRows under images, so the
        // image card lists p.jpg at 3.00KB.
        MediaRows.add("images", StartApp.file("tencent/MicroMsg/Weixin/p.jpg", 3072));
        Activity activity = scan(103);
        // The cache card's clean button appearing marks the end of the scan.
        StartApp.waitFor(() -> StartApp.texts(activity).contains("清理缓存"));
        assertTrue(StartApp.texts(activity).containsAll(Arrays.asList("1.50KB", "缓存垃圾", "3.00KB", "p.jpg")));
        StartApp.tap(activity, "清理缓存");
        StartApp.waitFor(() -> StartApp.texts(activity).contains("完成"));
        assertFalse(cache.exists());
    }

    @Test
    public void chatImageCardListsTheChatImagesAndDeletesTheSelectedOnes() throws Exception {
        File kept = StartApp.file("tencent/MicroMsg/Weixin/p.jpg", 3072);
        // The two images total 3072 + 1024 = 4096 bytes, so the image screen shows a count of 2
        // and a 4.00KB clean button.
        File deleted = StartApp.file("tencent/MicroMsg/Weixin/q.jpg", 1024);
        MediaRows.add("images", kept);
        MediaRows.add("images", deleted);
        Activity activity = scan(103);
        StartApp.waitFor(() -> StartApp.texts(activity).contains("去清理"));
        // The cache card comes first and is empty, yet the image card still offers the clean.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_special_result_clean).getVisibility());
        StartApp.tap(activity, "去清理");
        StartApp.waitFor(() -> StartApp.texts(activity).contains("数量:2"));
        assertTrue(StartApp.texts(activity).contains("清理 4.00KB"));

        ((RecyclerView) activity.findViewById(R.id.rlv_media_list)).getChildAt(0).findViewById(R.id.checked_media_grid).performClick();
        // The checkbox click on the first grid item unchecks p.jpg and leaves q.jpg, giving a
        // count of 1 and a 1.00KB button. So the first item is the 3072-byte image.
        StartApp.waitFor(() -> StartApp.texts(activity).contains("数量:1"));
        StartApp.tap(activity, "清理 1.00KB");
        ((PromptDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_dialog_positive).performClick();
        // After the confirm dialog's positive button, the activity finishes, and only the
        // still-selected q.jpg is gone.
        StartApp.waitFor(activity::isFinishing);
        assertFalse(deleted.exists());
        assertTrue(kept.exists());
    }
}
