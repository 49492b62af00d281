/*
 * Navigates from the app scan destination to its result destination, passing a size under
 * args_extra_value. The value is extraSize plus the shared LongRef's element. The element is read
 * when the runnable runs, so additions to the ref before then are included.
 */
package app.cache.scan.ui;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Ref;

import pho.men.stormclean.R;
import pho.men.stormclean.ui.core.cache.scan.AppScanFragment;

public final class OpenAppScanRunnable implements Runnable {
    public final AppScanFragment.OpenAppScanResultAndOnBind owner;
    public final long extraSize;
    public final Ref.LongRef sizeHolder;

    public OpenAppScanRunnable(AppScanFragment.OpenAppScanResultAndOnBind owner, long extraSize, Ref.LongRef sizeHolder) {
        super();
        this.owner = owner;
        this.extraSize = extraSize;
        this.sizeHolder = sizeHolder;
    }

    @Override
    public final void run() {
        NavController controller = NavHostFragment.findNavController(owner.fragment);
        Bundle bundle = new Bundle();
        // For example, extraSize 100 and an element of 50 send 150.
        bundle.putLong("args_extra_value", extraSize + sizeHolder.element);
        controller.navigate(R.id.action_app_scan_to_app_scan_result, bundle);
    }
}
