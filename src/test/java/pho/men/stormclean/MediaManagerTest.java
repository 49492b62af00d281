/*
 * Robolectric tests of MediaManagerActivity. Files are written under the test storage and
 * described to the app by MediaRows. The activity is opened with a function id (300 for images,
 * 301 for video), and the test waits until its list has rows. Views are reached by visible text
 * through StartApp and by ids inside the nav host, whose primary navigation fragment is the page
 * on show.
 */
package pho.men.stormclean;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import app.dialog.prompt.PromptDialog;
import app.model.MediaFile;
import pho.men.stormclean.ui.core.manager.ImagePreviewFragment;
import pho.men.stormclean.ui.core.manager.MediaManagerActivity;
import pho.men.stormclean.ui.core.manager.MediaManagerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaManagerTest {

    @Before
    public void setUp() throws Exception {
        StartApp.readyHost();
        MediaRows.install();
    }

    @After
    public void tearDown() {
        StartApp.destroyAll();
    }

    /**
     * The file is written first so that MediaRows records its real length and parent folder.
     */
    private static File media(String kind, String path, int size) throws Exception {
        File file = StartApp.file(path, size);
        MediaRows.add(kind, file);
        return file;
    }

    private static Activity open(int functionId) throws Exception {
        Activity activity = StartApp.start(MediaManagerActivity.class, new Intent().putExtra("args_extra_value", functionId));
        // The list fills later than start, so opening waits until the list exists and has at least
        // one child.
        StartApp.waitFor(() -> list(activity) != null && list(activity).getChildCount() > 0);
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rlv_media_list);
    }

    private static Fragment shown(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.media_host_fragment);
        // The nav host fragment's child manager holds the current page, either the list or the
        // preview.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void listsSelectsAndDeletesExactlyTheSelectedImages() throws Exception {
        File first = media("images", "DCIM/Camera/one.jpg", 1024);
        File second = media("images", "DCIM/Camera/two.jpg", 2048);
        File third = media("images", "DCIM/Camera/three.jpg", 4096);
        Activity activity = open(300);
        // Sizes of 1024, 2048 and 4096 bytes format as 1.00KB, 2.00KB and 4.00KB.
        assertTrue(StartApp.texts(activity).containsAll(Arrays.asList("1.00KB", "2.00KB", "4.00KB")));

        // Grid to list: names and dates show.
        ((MediaManagerFragment) shown(activity)).toolbar.getExpandView().performClick();
        StartApp.waitFor(() -> StartApp.texts(activity).contains("one.jpg"));
        // The files were just written, so their date shows as today, and this pattern must match
        // the list's date format. The parent folder, Camera, is shown as the bucket.
        String today = new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date());
        assertTrue(StartApp.texts(activity).containsAll(Arrays.asList("one.jpg", "Camera", today)));

        // Every item starts selected; clearing all leaves nothing to delete.
        assertTrue(StartApp.texts(activity).containsAll(Arrays.asList("数量:3", "清理 7.00KB")));
        // Every item is already selected, so this tap clears them all.
        StartApp.tap(activity, "全选");
        StartApp.waitFor(() -> StartApp.texts(activity).contains("数量:0"));
        // The clean button's label follows the total, now 0B; with nothing selected, it only
        // brings up a prompt.
        StartApp.tap(activity, "清理 0B");
        PromptDialog none = (PromptDialog) ShadowDialog.getLatestDialog();
        assertEquals("未选中任何文件", none.message.toString());
        none.dismiss();

        // Ticks the first two rows, one.jpg and two.jpg: 1024 + 2048 = 3072 bytes, or 3.00KB.
        for (int i = 0; i < 2; i++) {
            list(activity).getChildAt(i).findViewById(R.id.checked_media_list).performClick();
        }
        StartApp.waitFor(() -> StartApp.texts(activity).contains("数量:2"));
        assertTrue(StartApp.texts(activity).contains("清理 3.00KB"));

        StartApp.tap(activity, "清理 3.00KB");
        PromptDialog confirm = (PromptDialog) ShadowDialog.getLatestDialog();
        // Confirming deletes the selected files and closes the activity, while three.jpg, never
        // ticked, stays.
        confirm.findViewById(R.id.btn_dialog_positive).performClick();
        StartApp.waitFor(activity::isFinishing);
        assertFalse(first.exists() || second.exists());
        assertTrue(third.exists());
    }

    @Test
    public void imageOpensInThePreviewWhoseBoxSelectsIt() throws Exception {
        media("images", "DCIM/Camera/one.jpg", 1024);
        Activity activity = open(300);
        list(activity).getChildAt(0).performClick();
        StartApp.waitFor(() -> shown(activity) instanceof ImagePreviewFragment);
        ImagePreviewFragment preview = (ImagePreviewFragment) shown(activity);
        // checkBox is read through getValue, and checking it marks the first item of the preview's
        // image list as selected.
        CheckBox box = (CheckBox) preview.checkBox.getValue();
        box.setChecked(true);
        assertTrue(((MediaFile) ImagePreviewFragment.getImageList(preview).get(0)).selected);
    }

    @Test
    public void videoTapSendsAViewIntentOfItsType() throws Exception {
        media("video", "Movies/clip.mp4", 2048);
        Activity activity = open(301);
        list(activity).getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        assertEquals(View.VISIBLE, list(activity).getVisibility());
    }
}
