package app.preference.divider;

import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Implementations of this interface provide a way for {@link DividerDecoration}
 * to find out divider paddings of any ViewHolder.
 */
public interface SpacingProvider {
    boolean shouldDivide(RecyclerView.ViewHolder holder);

    /**
     * Write left padding to x and right padding to y; a negative value uses view padding.
     */
    void fillSpacing(RecyclerView.ViewHolder holder, Point outSize);
}
