package app.res.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

/**
 * The display's real size.
 */
object ScreenUtils {
    /** Width and height in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): Point =
        Point().also { (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(it) }
}
