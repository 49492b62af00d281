package app.common.base.ui.preference.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap above the first row and above each row whose kind differs from the row before.
 */
public class CategorySpaceDecoration extends RecyclerView.ItemDecoration {
    private final int spacePx;

    public CategorySpaceDecoration(int spacePx) {
        this.spacePx = spacePx;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A view being removed has no adapter position and gets no gap.
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        // Example: rows of types A, A, B get gaps above rows 0 and 2 only.
        if (position == 0 || adapter.getItemViewType(position - 1) != adapter.getItemViewType(position)) {
            outRect.top = spacePx;
        }
    }
}
