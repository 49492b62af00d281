package pho.men.stormclean.ui.core.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;

import app.toolbar.binding.BaseActivity;
import app.media.manager.MediaManagerViewModel;

import java.util.ArrayDeque;

import m.r.i;
import m.r.j_2;
import m.r.k_2;
import m.r.k_2$a;

import n.q.c.q;

import pho.men.stormclean.R;

/**
 * Hosts the media manager navigation graph and starts it with the int extra from the launching
 * intent.
 */
public final class MediaManagerActivity extends BaseActivity {

    public final n.b extraValue;

    public MediaManagerActivity() {
        q.a(MediaManagerViewModel.class);
        this.extraValue = d.i.a.c.y.a.i.m0(new ExtraValueProvider());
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
        NavController navigate = l.a.a.a.a.T0(this, 2131231024);

        int destinationCount = navigate.d();
        boolean subStatus = true;
        if (destinationCount == 1) {
            j_2 currentDestination = navigate.c();
            int childId;
            k_2 parent;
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
                j_2.a deepLinkMatch = navigate.d_4.e(new i(navigate.b_3.getIntent()));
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

            k_2 graph = navigate.d_4;
            if (graph == null) {
                throw new IllegalStateException("You must call setGraph() before calling getGraph()");
            }

            int destinationId = currentDestination.c_3;
            // A breadth-first search through nested graphs for the node whose id is the parent
            // destination's id.
            ArrayDeque possibleGraphStack = new ArrayDeque();
            possibleGraphStack.add(graph);

            j_2 destination = null;
            while (!possibleGraphStack.isEmpty() && destination == null) {
                j_2 node = (j_2) possibleGraphStack.poll();
                if (node.c_3 == destinationId) {
                    destination = node;
                    continue;
                }
                if (node instanceof k_2) {
                    k_2$a iterator = new k_2$a((k_2) node);
                    while (iterator.hasNext()) {
                        possibleGraphStack.add((j_2) iterator.next());
                    }
                }
            }

            // A parent id that is absent from the graph is treated as a setup error and throws.
            if (destination == null) {
                String displayName = j_2.d(context, destinationId);
                throw new IllegalArgumentException("Navigation destination " + displayName + " cannot be found in the navigation graph " + graph);
            }
            // The id path is put on the intent and read back right after, so a missing path fails
            // before the stack is started.
            intent.putExtra("android-support-nav:controller:deepLinkIds", destination.b());
            intent.putExtra("android-support-nav:controller:deepLinkExtras", args);
            if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                throw new IllegalStateException("You must call setDestination() before constructing the deep link");
            }
            m.h.e.k_2 taskStackBuilder = new m.h.e.k_2(context);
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
        NavController navigate = l.a.a.a.a.T0(this, 2131231024);
        Bundle args = new Bundle();
        // Without the extra this passes -1, so start destinations must accept that value.
        args.putInt("args_extra_value", ((Number) this.extraValue.getValue()).intValue());
        navigate.i(2131623937, args);
    }

    private final class ExtraValueProvider extends n.q.c.i implements n.q.b.a<Integer> {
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
