/*
 * Shows cleaning in progress. It observes the cleanFiles list of the ScanViewModel kept in the
 * host activity's store, and for each list it receives it launches ClearCacheCoroutine in the
 * fragment's lifecycle scope. The observer passed to the coroutine carries the files and the time
 * the view was created. openClearResult moves to the result destination, and refreshRunnable wraps
 * that call for MainThreadHandler.
 */
package pho.men.stormclean.ui.core.cache.clear;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import app.toolbar.binding.BaseFragment;
import app.cache.dialog.ScanViewModel;
import app.cache.ad.ClearCacheCoroutine;
import app.res.util.MainThreadHandler;
import app.model.FileItem;

import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pho.men.stormclean.R;

public final class AppClearFragment extends BaseFragment {
    /**
     * Kept as a field so the same instance can be removed in onDestroyView() and cannot navigate
     * after the view is gone.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            AppClearFragment.openClearResult(AppClearFragment.this);
        }
    };
    /**
     * These providers from this package return the activity's store and factory, so this is the
     * same ScanViewModel that AppScanActivity configured.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    /**
     * Navigates with no arguments; the result screen reads everything it needs from the shared
     * view model.
     */
    public static final void openClearResult(AppClearFragment fragment) {
        NavHostFragment.findNavController(fragment).navigate(R.id.destClearResult, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_clear;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending refreshRunnable from the shared main-thread handler.
        MainThreadHandler.INSTANCE.removeCallbacks(this.refreshRunnable);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // elapsedRealtime is monotonic and unaffected by wall-clock changes, so it is usable for
        // measuring how long cleaning took.
        long startTime = SystemClock.elapsedRealtime();
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // re-added with a new start time when the view is recreated.
        getViewModel().cleanFiles.observe(getViewLifecycleOwner(), new PathsObserver(this, startTime));
    }

    public final ScanViewModel getViewModel() {
        return (ScanViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Cleans each list of files the view model publishes; startTime is when the screen's view was
     * made.
     */
    public static final class PathsObserver implements Observer<List<FileItem>> {
        public final AppClearFragment fragment;
        public final long startTime;

        public PathsObserver(AppClearFragment fragment, long startTime) {
            this.fragment = fragment;
            this.startTime = startTime;
        }

        @Override
        public void onChanged(List<FileItem> list) {
            // A new coroutine is launched for every emitted list; launchWhenCreated suspends it
            // while the fragment's lifecycle is below CREATED.
            LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenCreated(new ClearCacheCoroutine(this, list, null));
        }
    }

    /**
     * Empty because this fragment keeps no view cache.
     */
    public void clearFindViewByIdCache() {
    }
}
