/*
 * FrameLayout whose height is forced to width times ratio, read from the RatioLayout styleable,
 * whenever the ratio is not negative.
 */
package pho.men.stormclean.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import pho.men.stormclean.R;

public final class RatioLayout extends FrameLayout {
    /**
     * Defaults to 0 when no attribute is given, and a ratio of 0 still passes the check in
     * onMeasure, giving an exactly zero height.
     */
    public float ratio;

    public RatioLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RatioLayout);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context?.obtainStyledAtt\u2026 R.styleable.RatioLayout)");
            // Index 0 of the styleable; the current field value, 0, is the default when the
            // attribute is absent.
            this.ratio = typedArray.getFloat(0, this.ratio);
            typedArray.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A negative ratio leaves the height spec untouched
        Float ratioValue = this.ratio;
        // NaN also fails this test and leaves the height spec as given.
        if (!(ratioValue.floatValue() >= 0)) {
            ratioValue = null;
        }
        if (ratioValue != null) {
            ratioValue.floatValue();
            int size = View.MeasureSpec.getSize(widthMeasureSpec);
            float heightRatio = this.ratio;
            // The product is truncated toward zero, so 0.75
            // times 333 gives 249.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (((float) size) * heightRatio), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
