/*
 * Navigates from the cache scan destination to its result destination, passing the fragment's
 * total size under args_extra_value.
 */
package app.cache.scan.ui;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import androidx.navigation.NavController;

import pho.men.stormclean.R;
import pho.men.stormclean.ui.core.cache.scan.AppCacheScanFragment;

public final class OpenCacheScanRunnable implements Runnable {
    public final AppCacheScanFragment owner;

    public OpenCacheScanRunnable(AppCacheScanFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        NavController controller = NavHostFragment.findNavController(owner);
        Bundle bundle = new Bundle();
        // getTotalSize() is called when the runnable runs, not when it is built, so the latest
        // total is sent.
        bundle.putLong("args_extra_value", owner.getTotalSize());
        controller.navigate(R.id.action_cache_scan_to_cache_scan_result, bundle);
    }
}
