/*
 * Deletes the given files, asks the scanner to rescan for the current cache kind, then either
 * schedules the fragment's refresh runnable or navigates to the success screen, depending on the
 * time since startTime. ClearCacheCoroutine wraps the extension as a suspend function of a
 * CoroutineScope so a caller can launch it, and it ignores that scope.
 */
package app.cache.ad

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.os.SystemClock
import androidx.navigation.fragment.findNavController
import app.cache.CacheScanner
import app.cache.DeleteFilesCoroutine
import app.res.util.MainThreadHandler
import app.model.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pho.men.stormclean.R
import pho.men.stormclean.ui.core.cache.clear.AppClearFragment
import kotlin.math.abs

suspend fun AppClearFragment.PathsObserver.clearCacheCoroutine(files: List<FileItem>) {
    CacheScanner.deleteFiles(files, fragment.requireContext())

    // endTime is read after deletion finishes, so the interval includes the time spent deleting.
    val endTime = SystemClock.elapsedRealtime()
    val intervalTime = endTime - startTime
    val context = fragment.requireContext()
    // This is null when cacheKind is unset, and it is passed on unchanged.
    val type = fragment.viewModel.cacheKind?.functionId
    CacheScanner.rescanAfterClean(context, type)
    // 清理过快时延迟 2 秒再刷新，否则直接跳转
    if (abs(intervalTime) < 2000) {
        // For example, a clean that took 800 ms posts the refresh 2000 ms later, while one that
        // took 3500 ms navigates at once.
        MainThreadHandler.postDelayed(fragment.refreshRunnable, 2000L)
    } else {
        fragment.findNavController().navigate(R.id.action_cacheCleanFragment_to_clearSuccessFragment)
    }
}

/** The suspend block that the Java caller launches. */
class ClearCacheCoroutine(
    private val observer: AppClearFragment.PathsObserver,
    private val files: List<FileItem>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observer.clearCacheCoroutine(files)
}
