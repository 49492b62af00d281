/*
 * Deletes the given media files, reports their paths to the media scanner, refreshes the cache
 * scan, then closes the host activity.
 */
package app.media.manager

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.media.MediaScannerConnection
import app.cache.CacheScanner
import app.model.MediaFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pho.men.stormclean.ui.core.manager.MediaManagerFragment

class DeleteSelectedFilesTask(
    private val fragment: MediaManagerFragment,
    private val files: List<MediaFile>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This runs on the caller's dispatcher, before the IO block, so deletion finishes before
        // the paths are rescanned.
        CacheScanner.deleteFiles(files, fragment.requireContext())
        withContext(Dispatchers.IO) {
            val pathToScan = files.map { it.path }.toTypedArray()
            MediaScannerConnection.scanFile(fragment.requireContext(), pathToScan, null, null)
            CacheScanner.rescanAfterClean(fragment.requireContext(), MediaManagerFragment.getExtraValueOf(fragment))
        }
        // This runs only after the IO block returns, back on the caller's dispatcher.
        fragment.requireActivity().finish()
    }
}
