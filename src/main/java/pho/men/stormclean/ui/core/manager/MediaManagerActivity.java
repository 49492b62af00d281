package pho.men.stormclean.ui.core.manager;

import androidx.navigation.Navigation;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.core.app.TaskStackBuilder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;

import app.toolbar.binding.BaseActivity;
import app.media.manager.MediaManagerViewModel;

import java.util.ArrayDeque;

import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import m.r.k_2$a;

import kotlin.jvm.internal.Reflection;

import pho.men.stormclean.R;

/**
 * Hosts the media manager navigation graph and starts it with the int extra from the launching
 * intent.
 */
public final class MediaManagerActivity extends BaseActivity {

    public final Lazy extraValue;

    public MediaManagerActivity() {
        Reflection.getOrCreateKotlinClass(MediaManagerViewModel.class);
        this.extraValue = LazyKt.lazy(new ExtraValueProvider());
    }

    @Override
    public int getToolbarLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_manager;
    }

    /**
     * Up navigation. With more than one entry on the back stack, it just pops. With one entry, it
     * rebuilds a task at the parent destination.
     */
    @Override
    public boolean F() {
        NavController navigate = Navigation.findNavController(this, 2131231024);

        int destinationCount = navigate.d();
        boolean subStatus = true;
        if (destinationCount == 1) {
            NavDestination currentDestination = navigate.c();
            int childId;
            NavGraph parent;
            // 向上查找起始目的地不是当前目的地的父图
            do {
                // Walks up parent graphs while the parent's start destination is the current node.
                // Running out of parents means there is nowhere to go up to, so it returns false.
                childId = currentDestination.c_3;
                parent = currentDestination.b;
                currentDestination = parent;
                if (currentDestination == null) {
                    return false;
                }
            } while (parent.j == childId);

            Bundle args = new Bundle();
            Activity activity = navigate.b_3;
            // The original deep link intent and its matched arguments are carried over only when
            // the activity was started with data.
            if (activity != null && activity.getIntent() != null && navigate.b_3.getIntent().getData() != null) {
                args.putParcelable("android-support-nav:controller:deepLinkIntent", navigate.b_3.getIntent());
                NavDestination.a deepLinkMatch = navigate.d_4.e(new NavDeepLinkRequest(navigate.b_3.getIntent()));
                if (deepLinkMatch != null) {
                    args.putAll(deepLinkMatch.b);
                }
            }

            Context context = navigate.a_4;
            Intent intent;
            // An Activity context relaunches its own class. Otherwise the package launch intent is
            // used, or an empty intent when there is none.
            if (context instanceof Activity) {
                intent = new Intent(context, context.getClass());
            } else {
                // 尝试获取一个包管理器获取返回栈的intent
                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent == null) {
                    // 最后的默认情况下，创建一个totally空闲的任务栈
                    intent = new Intent();
                }
            }

            // NEW_TASK together with CLEAR_TASK replaces the current task with the rebuilt stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            NavGraph graph = navigate.d_4;
            if (graph == null) {
                throw new IllegalStateException("You must call setGraph() before calling getGraph()");
            }

            int destinationId = currentDestination.c_3;
            // A breadth-first search through nested graphs for the node whose id is the parent
            // destination's id.
            ArrayDeque possibleGraphStack = new ArrayDeque();
            possibleGraphStack.add(graph);

            NavDestination destination = null;
            while (!possibleGraphStack.isEmpty() && destination == null) {
                NavDestination node = (NavDestination) possibleGraphStack.poll();
                if (node.c_3 == destinationId) {
                    destination = node;
                    continue;
                }
                if (node instanceof k_2) {
                    k_2$a iterator = new k_2$a((NavGraph) node);
                    while (iterator.hasNext()) {
                        possibleGraphStack.add((NavDestination) iterator.next());
                    }
                }
            }

            // A parent id that is absent from the graph is treated as a setup error and throws.
            if (destination == null) {
                String displayName = NavDestination.d(context, destinationId);
                throw new IllegalArgumentException("Navigation destination " + displayName + " cannot be found in the navigation graph " + graph);
            }
            // The id path is put on the intent and read back right after, so a missing path fails
            // before the stack is started.
            intent.putExtra("android-support-nav:controller:deepLinkIds", destination.b());
            intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
            if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                throw new IllegalStateException("You must call setDestination() before constructing the deep link");
            }
            TaskStackBuilder taskStackBuilder = new TaskStackBuilder(context);
            taskStackBuilder.a(new Intent(intent));

            // Every intent in the stack carries the deep link intent, so each level can see it.
            for (int index = 0; index < taskStackBuilder.a_4.size(); index++) {
                taskStackBuilder.a_4.get(index).putExtra("android-support-nav:controller:deepLinkIntent", intent);
            }

            taskStackBuilder.c();
            Activity hostActivity = navigate.b_3;
            // The current activity finishes after the new stack starts, so the old task is not
            // left behind.
            if (hostActivity != null) {
                hostActivity.finish();
            }

            return subStatus;
        }

        subStatus = navigate.g();
        return subStatus;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        NavController navigate = Navigation.findNavController(this, 2131231024);
        Bundle args = new Bundle();
        // Without the extra this passes -1, so start destinations must accept that value.
        args.putInt("args_extra_value", ((Number) this.extraValue.getValue()).intValue());
        navigate.i(2131623937, args);
    }

    private final class ExtraValueProvider extends Lambda implements Function0<Integer> {
        ExtraValueProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The value is read on first access, so it must not be read before the intent is set.
            return MediaManagerActivity.this.getIntent().getIntExtra("args_extra_value", -1);
        }
    }
}
