/*
 * A Toolbar subclass that measures and places its own child views instead of using Toolbar's
 * built-in ones: a navigation icon, a title, a subtitle, a sub menu view and an expand view. The
 * setters inflate or accept these views and add each one both as a child and to childViews.
 * onMeasure walks childViews in order and moves the title last so it gets the width left over.
 * onLayout packs the icon, title and subtitle from the start edge and the sub menu and expand
 * views from the end edge, each centred vertically below the top padding. At construction the top
 * padding grows by mStatusBarHeight, and the background colour decides whether dark status bar
 * mode is requested or a scrim drawable is kept; the context must be an Activity.
 */
package pho.men.stormclean.toolkit.widget

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import pho.men.stormclean.R
import app.ui.util.DpToPxProvider
import app.ui.util.InflaterProvider
import app.common.core.toolkit.util.activity.ActivityHelper
import kotlin.math.min

class AToolbar(context: Context, attributeSet: AttributeSet?) :
    Toolbar(context, attributeSet, 0) {

    private val statusBarHeightLazy = lazy(StorageSizeSupplier(1, context))

    private val actionBarSizeLazy = lazy(StorageSizeSupplier(0, context))

    private val minPaddingLazy = lazy(DpToPxProvider.INSTANCE)

    private val layoutInflaterLazy = lazy(InflaterProvider(context))

    /**
     * Resolved on first read; onMeasure uses it as the bar's own height below the top padding.
     */
    private val mActionBarSize: Int by actionBarSizeLazy

    private val mLayoutInflater: LayoutInflater by layoutInflaterLazy

    private val mMinPadding by minPaddingLazy

    /**
     * Read in init to enlarge the top padding, so it is resolved during construction.
     */
    private val mStatusBarHeight: Int by statusBarHeightLazy

    /**
     * Order matters: onMeasure measures children in this order and gives each one only the width
     * the earlier ones left.
     */
    internal val childViews: MutableList<View> = arrayListOf()

    var navIconView: ImageView? = null
        private set

    var statusBarScrim: Drawable? = null
        private set

    private var subMenuView: View? = null

    init {
        // Only the background colour is read, and only to choose the status bar mode; with no
        // colour set it defaults to transparent, which counts as dark.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.AToolbar, 0, 0)

        val backgroundColor =
            array.getColor(R.styleable.AToolbar_android_background, Color.TRANSPARENT)

        array.recycle()

        // The extra top padding pushes the children down, and onMeasure adds paddingTop to the bar
        // height, so the view grows by this amount.
        setPadding(
            paddingStart,
            paddingTop + mStatusBarHeight,
            paddingEnd,
            paddingBottom
        )

        // Runs during construction, so a context that is not an Activity fails here with a
        // ClassCastException.
        setStatusBarDarkMode(backgroundColor)
    }

    private fun getHorizontalMargins(view: View): Int {
        val params = view.layoutParams as MarginLayoutParams
        return params.marginStart + params.marginEnd
    }

    private fun getVerticalMargins(view: View): Int {
        val params = view.layoutParams as MarginLayoutParams
        return params.topMargin + params.bottomMargin
    }

    /**
     * Returns the text of the custom title view as a String when one exists; setTitle never calls
     * super, so the fallback only applies before any title is set.
     */
    override fun getTitle(): CharSequence? {
        titleView?.let {
            return it.text.toString()
        }
        return super.getTitle()
    }

    /**
     * A view counts only if this toolbar is its parent and it is VISIBLE; INVISIBLE and GONE views
     * are skipped in both measure and layout.
     */
    private fun isViewAttached(view: View?): Boolean = view?.let {
        it.parent === this && it.visibility == View.VISIBLE
    } ?: false

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
    ) {

        // start and end act as cursors that close in on each other. For example, with paddingStart
        // 16, a 48 px nav icon without margins and mMinPadding 8, the title starts at 72.
        var start = paddingStart
        var end = width - paddingEnd

        // The height inside the padding; each child is centred vertically within it.
        val available = height - paddingTop - paddingBottom
        val marginTop = paddingTop

        navIconView?.also { v ->
            if (isViewAttached(v)) {
                start = layoutLeft(v, marginTop, start, end, available) + mMinPadding
            }
        }

        titleView?.also { v ->
            if (isViewAttached(v)) {
                start = layoutLeft(v, marginTop, start, end, available) + mMinPadding
            }
        }

        subtitleTextView?.also { v ->
            if (isViewAttached(v)) {
                start = layoutLeft(v, marginTop, start, end, available) + mMinPadding
            }
        }

        // End-side views are placed after the start-side ones, so their width is clipped to
        // whatever gap is left between the cursors.
        subMenuView?.also { v ->
            if (isViewAttached(v)) {
                end =
                    layoutRight(v, marginTop, start, end, available) - mMinPadding
            }
        }

        expandView?.also { v ->
            if (isViewAttached(v)) {
                end =
                    layoutRight(v, marginTop, start, end, available) - mMinPadding
            }
        }

    }

    /**
     * The toolbar's height ignores heightMeasureSpec: it is always paddingTop plus mActionBarSize,
     * and its width is the size from the width spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val barHeight = mActionBarSize

        // Keep the title last so it is measured with the space left by the other children
        titleView?.also { v ->
            val idx = childViews.indexOf(v)
            // For example, [title, nav] becomes [nav, title], so nav is measured first.
            if (idx != childViews.size - 1) {
                childViews.remove(v)
                childViews.add(v)
            }
        }

        var usedWidth = 0
        childViews.forEachIndexed { _, v ->
            if (isViewAttached(v)) {
                val params = v.layoutParams as MarginLayoutParams
                val childHeightMeasureSpec =
                    getChildMeasureSpec(
                        heightMeasureSpec,
                        params.topMargin + params.bottomMargin,
                        params.height
                    )

                // usedWidth is passed as extra padding. With a 1080 px spec, zero padding and a
                // 144 px nav icon, the title can use at most 936 px.
                val childWidthMeasureSpec =
                    getChildMeasureSpec(
                        widthMeasureSpec,
                        paddingStart + paddingEnd + params.marginStart + params.marginEnd + usedWidth,
                        params.width
                    )
                v.measure(childWidthMeasureSpec, childHeightMeasureSpec)

                v.measuredWidth

                usedWidth += v.measuredWidth + getHorizontalMargins(v)
            }
        }

        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            paddingTop + barHeight
        )
    }

    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
        // Changing the background re-evaluates the dark status bar mode and the scrim.
        setStatusBarDarkMode(color)
    }

    /**
     * Super is not called, so Toolbar's own navigation button is never created; a null drawable
     * hides the custom icon.
     */
    override fun setNavigationIcon(drawable: Drawable?) {
        ensureNavIcon()
        navIconView?.let {
            it.setImageDrawable(drawable)
            setNavigationIconVisible(drawable != null)
        }
    }

    fun setNavigationIconVisible(visible: Boolean) {
        // Hiding never inflates the icon, while showing it creates the view first.
        if (visible) {
            ensureNavIcon()
        }
        navIconView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setNavigationOnClickListener(listener: OnClickListener?) {
        // Has an effect only if the nav icon view already exists, so call setNavigationIcon or
        // ensureNavIcon first.
        navIconView?.setOnClickListener(ClickListenerWrapper(listener))
    }

    /**
     * Any previous sub menu view is removed from the hierarchy and from childViews; passing null
     * only removes it.
     */
    fun setSubMenuView(view: View?) {
        subMenuView?.also {
            removeView(it)
            childViews.remove(it)
        }
        if (view == null) return
        subMenuView = view
        addView(this.subMenuView)
        childViews.add(subMenuView!!)
    }

    var subtitleTextView: TextView? = null

    fun setSubtitleViewVisible(visible: Boolean) {
        subtitleTextView?.apply {
            setVisibility(if (visible) VISIBLE else GONE)
        }
    }

    override fun setSubtitle(sequence: CharSequence) {
        // An empty subtitle is ignored, so the previous text stays shown.
        if (sequence.isEmpty()) return
        if (subtitleTextView == null) {
            subtitleTextView = LayoutInflater.from(context)
                .inflate(R.layout.theme_toolbar_sub_title_text_view, this, false) as TextView

            addView(subtitleTextView)
            childViews.add(subtitleTextView!!)
        }
        subtitleTextView!!.text = sequence
    }


    var titleView: TextView? = null

    /**
     * The title view is inflated once; the safe cast leaves titleView null if the layout root is
     * not a TextView, and the text is then dropped.
     */
    override fun setTitle(sequence: CharSequence?) {
        if (titleView == null) {
            titleView = mLayoutInflater.inflate(
                R.layout.theme_toolbar_title_text_view, this, false
            ) as? TextView
            titleView?.also { v ->
                addView(v)
                childViews.add(v)
            }
        }
        titleView?.text = sequence
    }

    /**
     * Replaces any existing subtitle view in both the hierarchy and childViews.
     */
    fun setSubtitleView(view: TextView) {
        subtitleTextView?.also {
            removeView(it)
            childViews.remove(it)
        }
        subtitleTextView = view
        addView(subtitleTextView)
        childViews.add(subtitleTextView!!)
    }

    /**
     * onLayout places it on the end side only once its parent is this toolbar and it is visible.
     */
    var expandView: ImageView? = null

    override fun setTitleTextColor(color: ColorStateList) {
        super.setTitleTextColor(color)
        titleView?.setTextColor(color)
    }

    private fun setStatusBarDarkMode(color: Int) {
        // White or transparent backgrounds ask for dark status bar icons; for example, a blue
        // background gives dark = false and never gets a scrim.
        val dark = color == Color.WHITE || color == Color.TRANSPARENT

        val activity = context as Activity

        // Fall back to a scrim when the status bar icons can't be switched to dark
        val scrimDrawable = if (!ActivityHelper.trySetStatusBarDarkMode(activity, dark)) {
            if (dark) {
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.toolbar_white_icon_status_bar_color_mask
                    )
                )
            } else {
                null
            }
        } else {
            null
        }

        this.statusBarScrim = scrimDrawable

        // Drawing is enabled only while a scrim exists.
        setWillNotDraw(scrimDrawable == null)
    }

    /**
     * Places the view flush against end with its width clipped to end - start and returns the new
     * end cursor. With top 60, available 112, a 48 × 96 view, zero margins and end 1064, it spans
     * x 968 to 1064 and y 92 to 140, and 968 is returned.
     */
    fun layoutRight(
        view: View,
        top: Int,
        start: Int,
        end: Int,
        available: Int
    ): Int {

        val v = view
        val lp = view.layoutParams as LayoutParams

        val t = top + (available - v.measuredHeight - this.getVerticalMargins(v)) / 2 + lp.topMargin

        val edgeEnd = end - lp.marginEnd
        val w = min(v.measuredWidth, end - start)
        v.layout(end - w, t, end, t + v.measuredHeight)
        return edgeEnd - (w - lp.marginStart)
    }


    /**
     * Mirrors layoutRight from the start edge. With start 16, a 48 px view and zero margins, it
     * spans 16 to 64 and 64 is returned.
     */
    fun layoutLeft(
        view: View,
        top: Int,
        start: Int,
        end: Int,
        available: Int
    ): Int {

        val v = view
        val lp = view.layoutParams as LayoutParams


        val t = top + (available - v.measuredHeight - this.getVerticalMargins(v)) / 2 + lp.topMargin

        val edgeStart = start + lp.marginStart
        val w = min(v.measuredWidth, end - start)

        v.layout(start, t, start + w, t + v.measuredHeight)
        return edgeStart + w + lp.marginEnd
    }

    /**
     * Idempotent: the icon is inflated and added only the first time.
     */
    fun ensureNavIcon() {
        if (navIconView == null) {
            navIconView = LayoutInflater.from(context)
                .inflate(R.layout.theme_toolbar_nav_image_view, this, false) as ImageView
            addView(navIconView)
            childViews.add(navIconView!!)
        }
    }

    /**
     * A null delegate makes clicks do nothing.
     */
    class ClickListenerWrapper(val delegate: OnClickListener?) :
        OnClickListener {
        override fun onClick(view: View) {
            delegate?.onClick(view)
        }
    }
}
