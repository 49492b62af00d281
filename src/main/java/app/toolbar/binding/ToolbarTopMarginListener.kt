package app.toolbar.binding

import android.view.ViewGroup
import android.view.ViewTreeObserver
import pho.men.stormclean.toolkit.widget.AToolbar

/**
 * Gives the first child of the container a top margin equal to the toolbar's height.
 * This will remove itself as soon as there was the first call.
 */
class ToolbarTopMarginListener(
    private val toolbar: AToolbar,
    private val layoutHelper: BaseActivity,
    private val container: ViewGroup) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val observer = toolbar.viewTreeObserver
        // Removed before reading sizes so the margin is applied once; later layout passes,
        // including the one this change triggers, do not run it again.
        observer.removeOnGlobalLayoutListener(this)

        val child =
            when {
                container.childCount > 0 -> container.getChildAt(0)
                else -> null
            }

        if (null != child) {
            // Throws if the first child's layout params are not margin params; an empty container
            // is skipped instead.
            val lp = child.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = toolbar.measuredHeight
            child.layoutParams = lp
        }
    }
}
