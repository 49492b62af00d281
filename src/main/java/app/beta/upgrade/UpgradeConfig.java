package app.beta.upgrade;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the upgrade dialogs may show, and the tip's layout (0: the built-in one).
 */
public final class UpgradeConfig {
    /**
     * context must be set before an UpgradeRunnable of kind 17 runs, because it starts the
     * activity from that context.
     */
    public static final UpgradeConfig instance = new UpgradeConfig();
    public Context context;
    public int tipsDialogLayoutId;
    public final List<Class<?>> allowedActivities = new ArrayList<>();
    public final List<Class<?>> blockedActivities = new ArrayList<>();
}
