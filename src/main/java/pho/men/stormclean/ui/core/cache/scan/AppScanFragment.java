/*
 * Runs the app scan screen. On view creation it starts the scan through the activity-scoped
 * ScanViewModel, whose callback schedules navigation to the clean result screen. It also observes
 * that view model's appScans, so each emitted result is handed to OpenAppScanRunnable after a
 * delay chosen from how long the scan took. Both paths post to one lazily created main-thread
 * handler, which onDestroy clears so no pending work runs after the fragment is gone. For the
 * photo-clean function the scan tip text is also replaced.
 */
package pho.men.stormclean.ui.core.cache.scan;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;


import java.util.HashMap;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import app.cache.scan.ui.OpenAppScanRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import pho.men.stormclean.R;
import app.toolbar.binding.BaseFragment;
import app.model.function.MainFunction;
import app.model.function.PhotoCleanFunction;
import app.cache.dialog.ScanViewModel;

public final class AppScanFragment extends BaseFragment {
    /**
     * Maps view ids to views found under the current root so repeated lookups skip findViewById;
     * it is cleared in onDestroyView because its entries belong to one view hierarchy and would be
     * stale once the view is rebuilt.
     */
    public HashMap viewCache;
    /**
     * Posted after the scan starts and cancelled in onDestroy(), so navigation only happens while
     * the handler still holds it.
     */
    public final Runnable navigateRunnable = new Runnable() {
        @Override
        public final void run() {
            NavHostFragment.findNavController(AppScanFragment.this).navigate(R.id.turn_to_clean_result, null);
        }
    };
    /**
     * One Handler per fragment instance, made on first use by MainHandlerFactory and bound to the
     * main looper, so everything posted to it runs on the UI thread.
     */
    public final Lazy mainHandler = LazyKt.lazy(MainHandlerFactory.INSTANCE);
    /**
     * Store and factory both come from the host activity, so this ScanViewModel outlives this
     * fragment's view and is the same instance another fragment of the activity gets when it asks
     * for the class the same way.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));

    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroy() {
        // The null token passed below removes every callback and message queued on this handler,
        // covering navigateRunnable and any OpenAppScanRunnable still waiting.
        super.onDestroy();
        ((Handler) this.mainHandler.getValue()).removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            // Taken before the scan starts; the observer measures how long the scan took from this
            // moment.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // tryScanApp receives PostDelayedAction, and invoking it is what schedules the
            // navigation.
            getViewModel().tryScanApp(new PostDelayedAction(this));
            // Bound to the view lifecycle owner, so emissions stop reaching this observer once the
            // view is destroyed.
            getViewModel().appScans.observe(getViewLifecycleOwner(), new OpenAppScanResultAndOnBind(this, elapsedRealtime));
            MainFunction cacheKind = getViewModel().cacheKind;
            // A null cacheKind or any other function id leaves the layout's own tip text in place.
            if (cacheKind != null && cacheKind.functionId == PhotoCleanFunction.INSTANCE.functionId) {
                // cached findViewById lookup
                int tipId = R.id.tv_app_scan_tip;
                if (this.viewCache == null) {
                    this.viewCache = new HashMap<>();
                }
                View tipView = (View) this.viewCache.get(tipId);
                if (tipView == null) {
                    View root = getView();
                    // Before the root view exists nothing is cached, and the cast below yields
                    // null, which the null check rejects.
                    if (root != null) {
                        tipView = root.findViewById(tipId);
                        this.viewCache.put(tipId, tipView);
                    }
                }
                TextView tipText = (TextView) tipView;
                Intrinsics.checkNotNullExpressionValue(tipText, "tv_app_scan_tip");
                tipText.setText("降温中...");
                return;
            }
            return;
        }
        // Reached only with a null view; throw null raises a NullPointerException.
        throw null;
    }

    /**
     * Zero-argument function handed to tryScanApp; it always returns Unit.
     */
    private final class PostDelayedAction extends Lambda<Unit> implements Function0<Unit> {
        public final AppScanFragment fragment;

        PostDelayedAction(AppScanFragment appScanFragment) {
            super(0);
            this.fragment = appScanFragment;
        }

        /**
         * The 5000 ms count starts when this is invoked, not when the view was created.
         */
        @Override
        public Unit invoke() {
            ((Handler) this.fragment.mainHandler.getValue()).postDelayed(this.fragment.navigateRunnable, 5000);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onViewDestroyed() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_scan;
    }

    public static final class OpenAppScanResultAndOnBind implements Observer {
        public final AppScanFragment fragment;
        final long startTime;

        public OpenAppScanResultAndOnBind(AppScanFragment appScanFragment, long startTime) {
            this.fragment = appScanFragment;
            this.startTime = startTime;
        }

        /**
         * Chooses the delay from the scan's duration: a result arriving within 5000 ms of view
         * creation waits a further full 5000 ms, and a later one runs at once. For example,
         * elapsed 1200 gives a delay of 5000, elapsed 5000 also gives 5000, and elapsed 6000 gives
         * 0. The elapsed time, the LongRef holding the delay and this observer all go to
         * OpenAppScanRunnable.
         */
        @Override
        public final void onChanged(Object scanResults) {
            long elapsed = SystemClock.elapsedRealtime() - this.startTime;
            Ref.LongRef delay = new Ref.LongRef();
            delay.element = 0;
            if (elapsed <= 5000) {
                delay.element = 5000;
            }
            ((Handler) this.fragment.mainHandler.getValue()).postDelayed(new OpenAppScanRunnable(this, elapsed, delay), delay.element);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after the base class has torn the view down.
        onViewDestroyed();
    }
}
