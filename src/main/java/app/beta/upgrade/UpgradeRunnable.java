/*
 * Carries a step and its arguments in an untyped array, so the step can be posted and run later.
 * Kind 17 stores args[2] in the map args[0] under the key args[1], then starts UpgradeActivity
 * with that key. Any other kind passes args[0] to args[3] to scheduleShow.
 */
package app.beta.upgrade;

import android.content.Intent;

import java.util.Map;

import app.beta.ui.BaseFragment;
import app.beta.ui.UpgradeActivity;
import app.beta.ui.UpgradeDialogManager;

/**
 * A deferred step of showing an upgrade screen: 11 and 15 schedule it again, 17 opens it.
 */
public final class UpgradeRunnable implements Runnable {
    private final int kind;
    private final Object[] args;

    public UpgradeRunnable(int kind, Object... args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((Map<Integer, BaseFragment>) args[0]).put((Integer) args[1], (BaseFragment) args[2]);
            // NEW_TASK is needed because UpgradeConfig's stored context need not be an activity.
            UpgradeConfig.instance.context.startActivity(new Intent(UpgradeConfig.instance.context, UpgradeActivity.class)
                    .putExtra("key", (Integer) args[1]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            UpgradeDialogManager.scheduleShow((BaseFragment) args[0], (Boolean) args[1], (Boolean) args[2], (Long) args[3]);
        }
    }
}
