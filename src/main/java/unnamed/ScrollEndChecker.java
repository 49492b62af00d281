package unnamed;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * kind 0 expects a LinearLayoutManager and kind 1 a StaggeredGridLayoutManager; any other kind
 * throws.
 */
public final class ScrollEndChecker implements Runnable {
    public final int kind;
    public final Object target;
    public final Object recyclerView;

    // Flags the module when the visible list does not end at the last adapter item
    @Override
    public final void run() {
        int kind = this.kind;
        int lastPosition = -1;
        int index = 0;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView;
            int spanCount = layoutManager.s;
            // The array is sized to spanCount, so the length check below never fails.
            int[] positions = new int[spanCount];
            if (positions.length < spanCount) {
                throw new IllegalArgumentException("Provided int[]'s size must be more than or equal to span count. Expected:"
                        + layoutManager.s + ", array size:" + positions.length);
            }
            for (int span = 0; span < layoutManager.s; span++) {
                StaggeredGridLayoutManager.f spanViews = layoutManager.t[span];
                int end;
                int start;
                // The scan direction for each span follows layoutManager.z, so the position
                // collected is the last one from the end.
                if (layoutManager.z) {
                    end = spanViews.a.size();
                    start = 0;
                } else {
                    start = spanViews.a.size() - 1;
                    end = -1;
                }
                positions[span] = spanViews.g(start, end, true, true, false);
            }
            if ((BaseLoadMoreModule) target == null) {
                throw null;
            }
            if (spanCount != 0) {
                for (; index < spanCount; index++) {
                    int position = positions[index];
                    // The largest position over all spans is taken as the last visible item; when
                    // there are no spans it stays -1.
                    if (position > lastPosition) {
                        lastPosition = position;
                    }
                }
            }
            if (lastPosition + 1 != ((BaseLoadMoreModule) target).f.c()) {
                ((BaseLoadMoreModule) target).b_3 = true;
            }
            return;
        }
        BaseLoadMoreModule module = (BaseLoadMoreModule) target;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView;
        if (module == null) {
            throw null;
        }
        View view = layoutManager.o1(layoutManager.z() - 1, -1, true, false);
        // With no visible view, -1 plus 1 is 0, which matches only an empty adapter.
        if ((view != null ? layoutManager.Q(view) : lastPosition) + 1 != module.f.c() || layoutManager.g1() != 0) {
            ((BaseLoadMoreModule) target).b_3 = true;
        }
    }

    public ScrollEndChecker(int kind, Object target, Object recyclerView) {
        this.kind = kind;
        this.target = target;
        this.recyclerView = recyclerView;
    }
}
