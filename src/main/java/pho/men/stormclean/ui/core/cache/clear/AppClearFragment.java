package pho.men.stormclean.ui.core.cache.clear;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import app.toolbar.binding.BaseFragment;
import app.cache.dialog.ScanViewModel;
import app.cache.ad.ClearCacheCoroutine;
import app.main.core.util.helper.HandlerUtil;

import java.util.List;

import m.o.p_2;
import m.o.w;

import n.q.c.h;
import n.q.c.q;

import pho.men.stormclean.R;

/**
 * Runs the cleaning of the files the scan view model publishes, then moves to the result screen.
 */
public final class AppClearFragment extends BaseFragment {
    /**
     * Kept as a field so the same instance can be removed in Z() and cannot navigate after the
     * view is gone.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            AppClearFragment.openClearResult(AppClearFragment.this);
        }
    };
    /**
     * Scoped to the hosting activity, so it sees the same cleanFiles list the scan screens filled
     * in.
     */
    public final n.b viewModel$delegate = l.a.a.a.a.I0(this, q.a(ScanViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    public static final void openClearResult(AppClearFragment fragment) {
        l.a.a.a.a.V0(fragment).e(R.id.destClearResult, null);
    }

    @Override
    public int getLayoutId() {
        return 2131427385;
    }

    @Override
    public void Z() {
        super.Z();
        HandlerUtil.INSTANCE.removeCallbacks(this.refreshRunnable);
    }

    @Override
    public void o0(View view, Bundle bundle) {
        if (view == null) {
            h.f("view");
            throw null;
        }
        SystemClock.elapsedRealtime();
        ((ScanViewModel) this.viewModel$delegate.getValue()).cleanFiles.e(H(), new w() {
            @Override
            public void a(Object obj) {
                List list = (List) obj;
                p_2.a(AppClearFragment.this).h(new ClearCacheCoroutine(this, list, null));
            }
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
