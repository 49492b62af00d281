/*
 * Vertical LinearLayout that inflates layout_user_extra into itself and fills its value and
 * summary TextViews from XML attributes, index 1 for the value and index 0 for the summary.
 * setValue replaces the value text later, and findCachedView keeps found views in a HashMap so
 * each id is searched only until it is found.
 */
package pho.men.stormclean.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pho.men.stormclean.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import pho.men.stormclean.R;
import pho.men.stormclean.R;

public final class UserExtraLayout extends LinearLayout {
    public HashMap viewCache;

    public UserExtraLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray typedArray;
        String value;
        String summary = null;
        setOrientation(LinearLayout.VERTICAL);
        // Inflation must come before the attribute reads below, because they look up views from
        // this layout.
        LayoutInflater.from(context).inflate(R.layout.layout_user_extra, this);
        if (attributeSet != null) {
            // Without a context there is no TypedArray, and each later step skips its work.
            if (context != null) {
                typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.UserExtraLayout);
            } else {
                typedArray = null;
            }
            // An absent attribute returns null, leaving the TextView with the text from the
            // layout.
            if (!(typedArray == null || (value = typedArray.getString(1)) == null)) {
                TextView textView = (TextView) findCachedView(R.id.tv_extra_value);
                Intrinsics.checkNotNullExpressionValue(textView, "tv_extra_value");
                textView.setText(value);
            }
            if (!(typedArray == null || (summary = typedArray.getString(0)) == null)) {
                TextView summaryView = (TextView) findCachedView(R.id.tv_extra_summary);
                Intrinsics.checkNotNullExpressionValue(summaryView, "tv_extra_summary");
                summaryView.setText(summary);
            }
            // Recycled only after both strings are read, since reads after recycle are not
            // allowed.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    public final void setValue(String value) {
        if (value != null) {
            TextView textView = (TextView) findCachedView(R.id.tv_extra_value);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_extra_value");
            textView.setText(value);
            return;
        }
        // A null value throws here instead of clearing the text.
        Intrinsics.checkNotNullParameter(value, "value");
        throw null;
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

}
