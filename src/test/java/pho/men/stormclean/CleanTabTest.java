/*
 * Robolectric tests of MainActivity's clean tab. Storage access is granted or refused through the
 * app-op helper shared with FunctionTabTest, and fake files plus MediaRows rows seed the scans.
 * The card container is then polled until the expected cards appear. Cards are found by function
 * id, their size labels and buttons are checked, and results from the launched screens are fed
 * back to see the cards update. Every test tears down all started activities.
 */
package pho.men.stormclean;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.ui.card.CardProvider;
import app.ui.card.MainCardView;
import app.ui.permission.PermissionDialog;
import pho.men.stormclean.ui.MainActivity;
import pho.men.stormclean.ui.core.cache.AppScanActivity;
import pho.men.stormclean.ui.core.manager.MediaManagerActivity;
import pho.men.stormclean.widget.card.CardContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CleanTabTest {
    private File storage;

    @Before
    public void setUp() throws Exception {
        storage = StartApp.readyHost();
        MediaRows.install();
        // Written with commit before any screen starts, so the value is already stored when
        // MainActivity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("keys_storm_clean_sp", Context.MODE_PRIVATE).edit().putBoolean("key_first_start", false).commit();
    }

    /**
     * Returns null while no card with that id has been added, which is what the waitFor conditions
     * poll on.
     */
    private static View card(CardContainer cards, int functionId) {
        int index = cards.indexOfCard(functionId);
        return index < 0 ? null : cards.getChildAt(index);
    }

    @After
    public void tearDown() {
        StartApp.destroyAll();
    }

    @Test
    public void scanFillsCardsFromStorageAndCardsOpenTheirScreens() throws Exception {
        FunctionTabTest.setStorageAccess(AppOpsManager.MODE_ALLOWED);
        // Sizes show the formatting. 1536 bytes is 1536/1024 = 1.5, shown as 1.50KB on card 103.
        // 2048 becomes 2.00KB on card 104, and 3072 becomes 3.00KB on card 300.
        StartApp.file("Android/data/com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef/image2/a.jpg", 1536);
        StartApp.file("Android/data/com.tencent.mobileqq/Tencent/MobileQQ/chatpic/b.jpg", 2048);
        MediaRows.add("images", StartApp.file("DCIM/Camera/photo.jpg", 3072));

        Activity main = StartApp.start(MainActivity.class, null);
        CardContainer cards = main.findViewById(R.id.layout_card_container);
        // Scans finish later than start, so the test waits until all four cards exist instead of
        // asserting right away.
        StartApp.waitFor(() -> card(cards, 103) != null && card(cards, 104) != null && card(cards, 300) != null && card(cards, 100) != null);
        assertEquals("1.50KB", ((TextView) card(cards, 103).findViewById(R.id.tv_media_card_file_size)).getText().toString());
        assertEquals("2.00KB", ((TextView) card(cards, 104).findViewById(R.id.tv_media_card_file_size)).getText().toString());
        assertEquals("3.00KB", ((TextView) card(cards, 300).findViewById(R.id.tv_media_card_file_size)).getText().toString());
        // The image card previews the single image row, so the name shown is that file's.
        assertEquals("photo.jpg", ((TextView) card(cards, 300).findViewById(R.id.tv_media_preview_name)).getText().toString());
        // Main cards: memory (100) came last but sits at position 1, ahead of the cpu card (202).
        assertEquals(1, cards.indexOfCard(100));

        card(cards, 102).findViewById(R.id.btn_main_card).performClick();
        Intent junk = shadowOf(main).getNextStartedActivity();
        assertEquals(AppScanActivity.class.getName(), junk.getComponent().getClassName());
        // Each card passes its function id to the opened screen in args_extra_value.
        assertEquals(102, junk.getIntExtra("args_extra_value", -1));
        card(cards, 300).findViewById(R.id.btn_media_card_clean).performClick();
        Intent images = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaManagerActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(300, images.getIntExtra("args_extra_value", -1));

        // The scan screen answers OK for its function: that card shows done.
        shadowOf(main).receiveResult(junk, Activity.RESULT_OK, new Intent().putExtra("args_extra_value", 102));
        MainCardView done = (MainCardView) card(cards, 102);
        assertEquals("清理完成", ((TextView) done.findViewById(R.id.tv_main_card_title)).getText().toString());
        // After the OK result the card stays in place, but its title changes and its action button
        // is hidden.
        assertFalse(done.findViewById(R.id.btn_main_card).isShown());
    }

    @Test
    public void adCardsGoWhenAdsAreSwitchedOff() throws Exception {
        FunctionTabTest.setStorageAccess(AppOpsManager.MODE_ALLOWED);
        RuntimeEnvironment.getApplication().getSharedPreferences("keys_storm_clean_sp", Context.MODE_PRIVATE).edit().putBoolean("key_ad_enable", true).commit();
        Activity main = StartApp.start(MainActivity.class, null);
        CardContainer cards = main.findViewById(R.id.layout_card_container);
        // Three cards with ad priority appear once the ad flag is on; they arrive later, hence the
        // wait.
        StartApp.waitFor(() -> adCards(cards) == 3);
        assertEquals(3, adCards(cards));
        RuntimeEnvironment.getApplication().getSharedPreferences("keys_storm_clean_sp", Context.MODE_PRIVATE).edit().putBoolean("key_ad_enable", false).commit();
        // There is no wait here: the cards are gone as soon as the flag is committed, so removal
        // follows the preference change directly.
        assertEquals(0, adCards(cards));
    }

    private static int adCards(CardContainer cards) {
        int count = 0;
        for (int i = 0; i < cards.getChildCount(); i++) {
            View child = cards.getChildAt(i);
            // Ad cards are recognised by functionPriority 5 on the card that a CardProvider view
            // carries.
            if (child instanceof CardProvider && ((CardProvider) child).getCard().functionPriority == 5) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void withoutStorageAccessThePermissionDialogShows() throws Exception {
        FunctionTabTest.setStorageAccess(AppOpsManager.MODE_IGNORED);
        StartApp.start(MainActivity.class, null);
        // With the storage app-op ignored, starting the screen shows the permission dialog at
        // once.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new File(storage, "Android").exists());
    }
}
