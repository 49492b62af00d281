/*
 * Reserves space below, and draws a drawable under, each row that the adapter accepts through
 * SpacingProvider.shouldDivide. The drawable and its intrinsic height are loaded once in the
 * constructor. Horizontal insets come from customSize when both of its values are non-negative.
 * Otherwise they come from the adapter's fillSpacing, and last from the child's padding. When the
 * adapter is not a SpacingProvider, no row gets a divider.
 */
package app.preference.divider;

import pho.men.stormclean.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * By default {@link DividerDecoration} retrieves left/right paddings from the child view.
 * You can override them explicitly through {@link SpacingProvider#fillSpacing} implementation.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * When null, neither offsets nor drawing happen.
     */
    public Drawable drawable;
    public int dividerHeight;
    /**
     * x is the left inset and y the right. A value of -1 in either one means unset.
     */
    public final Point customSize = new Point(-1, -1);
    /**
     * A scratch point reset to (-1, -1) for each child before the adapter fills it.
     */
    public final Point adapterSize = new Point(-1, -1);

    public DividerDecoration(Context context) {
        drawable = context.getResources().getDrawable(R.drawable.shape_global_divider);
        dividerHeight = drawable != null ? drawable.getIntrinsicHeight() : 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            throw null;
        }

        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "state");
            throw null;
        }

        // Without a layout manager, no offset is added.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (drawable == null) return;
        if (!shouldDivide(view, parent)) return;
        // Only the bottom edge grows, by the divider height.
        outRect.set(0, 0, 0, dividerHeight);
    }

    // Draws the divider below every child that asks for one.
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (c == null) {
            Intrinsics.checkNotNullParameter(c, "c");
            throw null;
        }

        if (state == null) {
            Intrinsics.checkNotNullParameter(state, "state");
            throw null;
        }

        if (parent.getLayoutManager() == null) {
            return;
        }
        if (drawable == null) return;
        int childCount = parent.getChildCount();
        // The divider's right edge is measured from the RecyclerView's width.
        final int width = parent.getWidth();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(view, "view");

            if (!shouldDivide(view, parent)) continue;

            int leftPadding;
            int rightPadding;

            // For example, customSize (16, 0) draws from x 16 to the full width.
            if (customSize.x >= 0 && customSize.y >= 0) {
                leftPadding = customSize.x;
                rightPadding = customSize.y;
            } else {
                // Resetting keeps one child's values from carrying over to the next.
                adapterSize.set(-1, -1);
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter instanceof SpacingProvider) {
                    SpacingProvider spacingProvider = (SpacingProvider) adapter;
                    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                    Intrinsics.checkNotNullExpressionValue(holder, "holder");
                    spacingProvider.fillSpacing(holder, adapterSize);
                }
                // A negative value from the adapter falls back to the child's own padding.
                if (adapterSize.x < 0 || adapterSize.y < 0) {
                    leftPadding = view.getPaddingLeft();
                    rightPadding = view.getPaddingRight();
                } else {
                    leftPadding = adapterSize.x;
                    rightPadding = adapterSize.y;
                }
            }

            // The divider sits right below the child. For example, getY(view) 100, height 48 and
            // dividerHeight 2 give top 148 and bottom 150.
            final int top = (int) ViewCompat.getY(view) + view.getHeight();
            final int bottom = top + dividerHeight;

            if (drawable != null) {
                // For example, width 1080 and a right inset of 24 give a right bound of 1056.
                drawable.setBounds(leftPadding, top, width - rightPadding, bottom);
            }
            if (drawable != null) {
                drawable.draw(c);
            }
        }
    }

    public final boolean shouldDivide(View view, RecyclerView parent) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Any adapter that is not a SpacingProvider gives false.
        if (!(adapter instanceof SpacingProvider)) {
            adapter = null;
        }

        SpacingProvider adapterProvider = (SpacingProvider) adapter;
        boolean result = false;
        if (adapterProvider != null) {
            Intrinsics.checkNotNullExpressionValue(holder, "holder");
            result = adapterProvider.shouldDivide(holder);
        }

        return result;
    }
}
