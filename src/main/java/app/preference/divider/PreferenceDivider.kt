/*
 * Draws a divider of dividerHeight pixels along the top edge of each attached RecyclerView child
 * that asks for one above itself, or whose preceding child asks for one below. Every child's
 * holder must be a DividerViewHolder, and nothing is drawn while divider is null.
 */
package app.preference.divider

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import app.common.base.ui.preference.holder.DividerViewHolder

class PreferenceDivider : RecyclerView.ItemDecoration() {
	var dividerHeight: Int = 0
	var divider: Drawable? = null

	override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		val instantDivider: Drawable = divider ?: return

		val childCount = parent.childCount
		val width = parent.width

		// the divider is drawn on the top of the view
		for (childViewIndex in 0 until childCount) {
			val view = parent.getChildAt(childViewIndex)

			val holder = parent.getChildViewHolder(view)
			val viewHasBottomBorder: Boolean =
				if ((holder as DividerViewHolder).hasDividerAbove()) {
					true
				} else {
					var viewIndex = parent.indexOfChild(view)
					// The first attached child has no previous view to consult, so only its own
					// flag counts.
					if (viewIndex > 0) {
						val prevHolder = parent.getChildViewHolder(
							parent.getChildAt(viewIndex - 1)) as DividerViewHolder
						prevHolder.hasDividerBelow()
					} else {
						false
					}
				}

			if (viewHasBottomBorder) {
				Log.d("PreferenceDivider", " position i $childViewIndex")
				val top = ViewCompat.getY(view).toInt()
				val left = view.x.toInt()

				// Spans from the child's left to the parent's right edge; a child at y=120 with
				// dividerHeight 2 gets a strip from 120 to 122.
				instantDivider.setBounds(left, top, width, top + dividerHeight)
				instantDivider.draw(canvas)
			}
		}
	}
}
