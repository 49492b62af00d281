/*
 * Forwards ToolbarHost calls to the AToolbar given to attachToolbar; until then every call does
 * nothing, since each one goes through the nullable toolbar field. Apart from plain forwarding, it
 * builds at most one extra image view for setMenuAction and reuses it on later calls.
 */
package app.toolbar.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pho.men.stormclean.R
import pho.men.stormclean.toolkit.widget.AToolbar

internal class ToolbarBinder : ToolbarHost {

    private var toolbar: AToolbar? = null

    override fun addMenuAction(@DrawableRes menuItem: Int, listener: View.OnClickListener?) {
        toolbar?.apply {
            // Sets the toolbar's navigation icon and click listener, replacing any earlier ones.
            val drawable = context.resources.getDrawable(menuItem)
            navigationIcon = drawable
            setNavigationOnClickListener(listener)
        }
    }

    override fun setMenuAction(@DrawableRes drawableRes: Int, listener: View.OnClickListener?) {
        toolbar?.apply {
            val drawable = context.resources.getDrawable(drawableRes)
            // The image view is inflated and added only on the first call; later calls only swap
            // its drawable.
            if (null == expandView) {
                val imageView = LayoutInflater.from(context)
                    .inflate(R.layout.theme_toolbar_image_view, this, false) as ImageView
                expandView = imageView
                addView(imageView)
                childViews.add(imageView)
            }

            expandView?.setImageDrawable(drawable)
            // A null listener leaves any earlier listener on the view in place.
            listener?.apply {
                expandView?.setOnClickListener(AToolbar.ClickListenerWrapper(this))
            }
        }
    }

    override fun setTitleRes(@StringRes message: Int) {
        toolbar?.apply {
            setTitle(context.getString(message))
        }
    }

    override fun bindTitleView(titleView: TextView?) {
        // A null view is ignored.
        titleView?.let { toolbar?.setSubtitleView(it) }
    }

    override fun getTitleView(): TextView? = toolbar?.titleView

    /**
     * The value is applied as the title text color.
     */
    override fun setToolbarTitleColor(color: Int) {
        toolbar?.setTitleTextColor(color)
    }

    override fun attachToolbar(toolbar: AToolbar) {
        this.toolbar = toolbar
    }

    override fun setBackVisible(isVisible: Boolean) {
        toolbar?.setNavigationIconVisible(isVisible)
    }

    override fun setTitleText(title: CharSequence?) {
        toolbar?.setTitle(title)
    }

    override fun setToolbarSubMenuView(view: View) {
        toolbar?.setSubMenuView(view)
    }

}
