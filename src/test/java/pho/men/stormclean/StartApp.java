package pho.men.stormclean;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import app.cleaner.main.util.common.FileSizeUtils;
import app.toolbar.binding.LooperRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: hosts the app in Robolectric, starts the manifest's launcher
 * activity, lets the main looper run, and prints what shows. -Dtaps="a,b" taps the views showing
 * those texts in turn, printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the launcher activity and follows the activities it starts. */
    public static Activity launch() throws Exception {
        // Storage is ready before the app first reads it.
        readyHost();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first launcher activity of this package; throws if the manifest declares none.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity activity = start(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main);
        print("Opened", activity);
        // Up to 5 s of looper time, so screens that open others on their own move on.
        return follow(activity, Duration.ofSeconds(5));
    }

    /**
     * Readies the host: drops the crash handler's endless main loop, which a test's paused main
     * looper can't run, then, as on a device, mounts shared storage at .../emulated/0 and returns
     * it.
     */
    private static File storage;

    /**
     * Must run before a test starts activities or calls file(), which writes under storage. The
     * queue has no public listing, so its linked messages are walked by reflection, and only the
     * first LooperRunner is removed.
     */
    public static File readyHost() throws Exception {
        Field messages = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        messages.setAccessible(true);
        next.setAccessible(true);
        for (Message m = (Message) messages.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
            if (m.getCallback() instanceof LooperRunner) {
                m.getTarget().removeCallbacks(m.getCallback());
                break;
            }
        }
        // One root for all tests, emptied each time: the app keeps the storage path it first saw.
        if (storage == null) {
            storage = new File(Files.createTempDirectory("storage").toFile(), "emulated/0");
        }
        // Clears what the previous test wrote, keeping the same path.
        FileSizeUtils.deleteDir(storage);
        storage.mkdirs();
        // Sets both the storage directory and the list of external directories the shadow returns.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.addExternalDir(storage.getAbsolutePath());
        return storage;
    }

    /**
     * Runs the main looper for the given time, and again after each activity that opens meanwhile;
     * returns the activity showing at the end.
     */
    public static Activity follow(Activity current, Duration time) throws Exception {
        while (true) {
            // Real time passes too, so work on background threads keeps pace with the main looper.
            for (long passed = 0; passed < time.toMillis(); passed += 50) {
                Thread.sleep(50);
                // The last step idles only what remains: 120 ms runs 50, 50, then 20.
                // Duration.ZERO runs the looper not at all.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, time.toMillis() - passed)));
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                // Activities started from the application context are recorded on the application,
                // not on the activity.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            int index = started.size() - 1;
            // Only the top of this stack is popped, and never the bottom activity.
            if (next == null && current.isFinishing() && index > 0 && started.get(index).get() == current) {
                // Back to the activity below, with the result the finished one set.
                Activity below = (Activity) started.get(index - 1).get();
                shadowOf(below).receiveResult(current.getIntent(), shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
                // The finished controller leaves the list, so destroyAll won't destroy it again.
                started.remove(index).pause().stop().destroy();
                current = below;
                print("Back to", current);
                continue;
            }
            // Nothing opened and nothing finished: the screen has settled.
            if (next == null) {
                return current;
            }
            current = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            print("Opened", current);
        }
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts an activity the way the system does, up to resumed. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives create, start and resume and makes the activity visible. Every activity
        // is tracked so follow can go back and destroyAll can end it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Destroys every activity started here, ending their background work. */
    public static void destroyAll() {
        for (ActivityController<?> controller : started) {
            // Pause, stop, destroy: the lifecycle order.
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    /** Writes a file of that many bytes under shared storage. */
    public static File file(String path, int size) throws Exception {
        // storage is null until readyHost runs.
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        // The bytes are all zero; only the size matters to the scans.
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /** Runs the main looper, letting background work go on, until the condition holds (10 s at most). */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 200 steps of 50 ms make 10 s. On timeout it returns quietly, and the caller's next
        // assertion fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The texts on screen, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden views and their children are skipped, so only what shows is listed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the view showing the text, or the nearest clickable view around it. */
    public static void tap(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        // First match only; throws if no view shows the text. findViewsWithText matches by
        // containment ignoring case, so a short text can hit a longer label.
        View view = found.get(0);
        // Labels often sit inside clickable rows; the walk stops at the root.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Long enough for a frame, so lists lay their changes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void print(String what, Activity activity) {
        System.out.println(what + " " + activity.getClass().getName() + ": " + texts(activity));
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        print("Showing", activity);
        // Taps run in order, each followed by any activity it opens.
        for (String text : System.getProperty("taps", "").split(",")) {
            if (!text.isEmpty()) {
                System.out.println("Tap " + text);
                tap(activity, text);
                activity = follow(activity, Duration.ofSeconds(5));
                print("Showing", activity);
            }
        }
    }
}
