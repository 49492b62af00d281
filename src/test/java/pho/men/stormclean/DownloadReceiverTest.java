/*
 * Robolectric tests of how DownloadReceiver reacts to connectivity changes. A counting task is
 * registered on the receiver's static task list, and the active network is switched between Wi-Fi
 * and mobile on the shadow ConnectivityManager. onReceive is then called directly with the
 * receiver's action. The task counts pause and resume calls instead of downloading anything.
 */
package pho.men.stormclean;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import app.core.AppContext;
import app.download.DownloadReceiver;
import app.download.DownloadTask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadReceiverTest {
    /** A download that counts its pauses and resumes. */
    static final class CountingTask extends DownloadTask {
        /**
         * The receiver's calls may land after onReceive returns, so these counters are polled
         * through waitFor.
         */
        int paused;
        int resumed;

        CountingTask() {
            super("apk", "upgrade", "upgrade.apk", "");
        }

        @Override public void pause() { paused++; }
        @Override public void start(boolean check) { }
        @Override public void resume() { resumed++; }
        @Override public int getType() { return 0; }
        @Override public File getFile() { return null; }
    }

    private Context context;

    @Before
    public void setUp() throws Exception {
        StartApp.readyHost();
        context = RuntimeEnvironment.getApplication();
        // The task list is static and outlives each test, so it is emptied first.
        DownloadReceiver.tasks.clear();
    }

    private void switchTo(int type) throws Exception {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private void networkChanged(CountingTask task, int expectedCalls) throws Exception {
        new DownloadReceiver().onReceive(context, new Intent(DownloadReceiver.connectivityAction));
        // Pauses and resumes are counted together. expectedCalls is the running total, so after
        // one pause the next change waits for 2.
        StartApp.waitFor(() -> task.paused + task.resumed >= expectedCalls);
    }

    @Test
    public void downloadPausesOnMobileDataAndResumesOnWifi() throws Exception {
        switchTo(ConnectivityManager.TYPE_WIFI);
        CountingTask task = new CountingTask();
        // The task is registered while Wi-Fi is active, so the switch that follows is a move from
        // Wi-Fi to mobile.
        DownloadReceiver.addTask(task);
        switchTo(ConnectivityManager.TYPE_MOBILE);
        networkChanged(task, 1);
        assertEquals(1, task.paused);
        switchTo(ConnectivityManager.TYPE_WIFI);
        networkChanged(task, 2);
        assertEquals(1, task.resumed);
    }

    @Test
    public void downloadGoesOnOverMobileDataWhenAllowed() throws Exception {
        AppContext.instance.mobileDownloadAllowed = true;
        try {
            switchTo(ConnectivityManager.TYPE_WIFI);
            CountingTask task = new CountingTask();
            DownloadReceiver.addTask(task);
            switchTo(ConnectivityManager.TYPE_MOBILE);
            new DownloadReceiver().onReceive(context, new Intent(DownloadReceiver.connectivityAction));
            // No call is expected, so there is no count to wait for; the fixed pause gives any
            // pause call time to arrive before the check.
            Thread.sleep(300);
            assertEquals(0, task.paused);
        } finally {
            // The flag is a field on a shared singleton, so it is reset even when an assertion
            // fails.
            AppContext.instance.mobileDownloadAllowed = false;
        }
    }
}
