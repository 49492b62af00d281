/*
 * Recomputes the count and combined size of the selected media items and writes both into the
 * fragment's count, size and delete-button views.
 */
package app.media.manager

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.widget.TextView
import app.format.FileSizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pho.men.stormclean.R
import pho.men.stormclean.ui.core.manager.MediaManagerFragment

class RefreshMediaTotalSizeTask(
    private val fragment: MediaManagerFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val allItems = MediaManagerFragment.getMediaAdapter(fragment).data
        // The count is taken on the caller's dispatcher, while the size below is summed on IO from
        // a second read of the adapter data. An empty selection gives a count of 0 and a size sum
        // of 0.
        val checkedCount = allItems.count { it.selected }
        val totalSize = withContext(Dispatchers.IO) { MediaManagerFragment.getMediaAdapter(fragment).data.filter { it.selected }.map { it.size }.sum().run { FileSizeFormatter.format(this, 2) } }
        fragment.requireView().findViewById<TextView>(R.id.tv_media_total_count).text = "数量:$checkedCount"
        fragment.requireView().findViewById<TextView>(R.id.tv_media_total_size).text = totalSize
        // The button text is built from a string resource with the formatted size as its argument.
        fragment.requireView().findViewById<TextView>(R.id.btn_media_clean).text = fragment.requireContext().getString(R.string.app_delete_file_how_size, totalSize)
    }
}
