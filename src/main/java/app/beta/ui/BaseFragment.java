package app.beta.ui;

import androidx.fragment.app.Fragment;

import android.app.Activity;

/**
 * A screen of the upgrade flow, shown by UpgradeActivity.
 */
public class BaseFragment extends Fragment {
    public boolean destroyed;

    public Activity getHostActivity() {
        return getActivity();
    }

    /** Closes the screen that shows this one. */
    public void close() {
        Activity host = getHostActivity();
        // getActivity is null once the fragment is detached, so close then does nothing.
        if (host != null) {
            host.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is written under the fragment's own lock, so code that reads it while
        // synchronized on the fragment sees the write.
        synchronized (this) {
            destroyed = true;
        }
    }
}
