/*
 * Hosts one upgrade screen in a full-window frame. It shows the pending fragment, or finishes at
 * once if there is none, and records itself in the static instance. updateTask redraws that
 * fragment, and onDestroy clears instance only while it still points here.
 */
package app.beta.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.download.DownloadTask;

/**
 * Shows one upgrade screen, the one UpgradeDialogManager left under "key".
 */
public class UpgradeActivity extends FragmentActivity {
    public static UpgradeActivity instance;
    private BaseFragment shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.custom);
        setContentView(container);
        // Uses remove rather than get, so each pending screen is taken by one activity only. A
        // missing extra looks up key 0.
        shown = UpgradeDialogManager.pendingDialogs.remove(getIntent().getIntExtra("key", 0));
        if (shown == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(android.R.id.custom, shown).commit();
        instance = this;
    }

    /** Shows the task's new state on the screen. */
    public void updateTask(DownloadTask task) {
        if (shown instanceof BaseDialogFragment) {
            ((BaseDialogFragment) shown).refreshView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
