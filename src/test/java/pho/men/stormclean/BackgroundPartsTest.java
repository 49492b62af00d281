/*
 * Robolectric checks of the host's background pieces: the service that leaves the foreground, the
 * notification-click receiver, the two file providers, and the crash handler that keeps a looper
 * alive. Each test first calls StartApp.readyHost to set up the application and its storage
 * folder. It then drives the platform objects directly rather than going through screens.
 */
package pho.men.stormclean;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.toolbar.binding.CrashHandler;
import app.toolbar.binding.LooperRunner;
import pho.men.stormclean.alive.receiver.NotificationClickReceiver;
import pho.men.stormclean.alive.service.HideForegroundService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundPartsTest {

    @Test
    public void serviceLeavesTheForegroundAndStopsTwoSecondsAfterStart() throws Exception {
        StartApp.readyHost();
        ServiceController<HideForegroundService> controller = Robolectric.buildService(HideForegroundService.class).create();
        // START_NOT_STICKY means the system would not recreate the service after killing it.
        assertEquals(Service.START_NOT_STICKY, controller.get().onStartCommand(new Intent(), 0, 1));
        // The paused main looper is moved on in two steps, 1900 ms and then 100 ms. This pins the
        // self-stop to the 2000 ms mark: not before it, but by it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(shadowOf(controller.get()).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
    }

    @Test
    public void notificationClickReachesItsReceiver() throws Exception {
        StartApp.readyHost();
        Intent click = new Intent("CLICK_NOTIFICATION").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The receiver is resolved by action and package only, so this checks the declared intent
        // filter without sending a broadcast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(click));
        assertEquals(NotificationClickReceiver.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(click, 0).get(0).activityInfo.name);
    }

    @Test
    public void providersGiveContentUrisForTheirPaths() throws Exception {
        File storage = StartApp.readyHost();
        File media = new File(storage, "DCIM/a.jpg");
        Uri shared = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "pho.men.stormclean.fileProvider", media);
        // The storage root maps to the path name external, so DCIM/a.jpg keeps its relative path
        // in the content URI.
        assertEquals("content://pho.men.stormclean.fileProvider/external/DCIM/a.jpg", shared.toString());
        Uri apk = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "pho.men.stormclean.buglyFileProvider", new File(storage, "Download/app.apk"));
        // Here the Download folder maps to beta_external_path, so Download/app.apk appears as just
        // app.apk under that name.
        assertEquals("content://pho.men.stormclean.buglyFileProvider/beta_external_path/app.apk", apk.toString());
    }

    @Test
    public void anExceptionOnTheLoopIsToastedAndTheLoopGoesOn() throws Exception {
        StartApp.readyHost();
        // Application start-up must already have installed the handler as the process default.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        CountDownLatch after = new CountDownLatch(1);
        Thread loop = new Thread(() -> {
            Looper.prepare();
            Handler handler = new Handler(Looper.myLooper());
            handler.post(() -> {
                throw new IllegalStateException("boom");
            });
            handler.post(after::countDown);
            // LooperRunner drives this thread's looper. The first posted task throws, and the
            // latch falls only if the second task still runs afterwards.
            new LooperRunner(CrashHandler.getInstance()).run();
        });
        // Daemon, so a looper that never quits does not keep the test JVM alive.
        loop.setDaemon(true);
        loop.start();
        assertTrue(after.await(5, TimeUnit.SECONDS));
        // The toast text is the handler's fixed error message.
        assertEquals("系统出现异常，请稍候重试", ShadowToast.getTextOfLatestToast());
    }
}
