/*
 * Gathers the files the user selected in the scan result tree and passes them on to the clean
 * screen. Flattening and filtering run on IO. Back on the caller's context, it shows the result
 * dialog if nothing is selected, or stores the list in cleanFiles and navigates.
 */
package app.cache.scan.result

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.util.Log
import app.cache.dialog.ScanViewModel
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pho.men.stormclean.R
import pho.men.stormclean.ui.core.cache.scan.cache.AppScanResultFragment

suspend fun AppScanResultFragment.cleanCheckedCoroutine() {
    val checkedFiles = withContext(Dispatchers.IO) {
        val files = getAdapter().data.flatMap {
            // Root nodes with a null child list add nothing.
            it.childNode ?: emptyList()
        }
        // Only expand-node children survive, and only if their file is non-null, selected and has
        // a non-empty path. For example, a root with three children, one of them selected, yields
        // one file.
        files.filterIsInstance<AppExpandNodeItem>()
            .mapNotNull { it.file }
            .filter { it.selected && !it.file.absolutePath.isNullOrEmpty() }
    }
    val content = " cleanCheckedFile .. checkedFileSize ${checkedFiles.size}"
    Log.d("StormClean", "AppScanResultFragment , $content")
    if (checkedFiles.isEmpty()) {
        AppScanResultFragment.showResultDialog(this)
    } else {
        (viewModel.value as ScanViewModel).cleanFiles.value = checkedFiles
        findNavController().navigate(R.id.action_cacheScanFragment_to_cacheCleanFragment)
    }
}

/** The suspend block that the Java caller launches. */
class CleanCheckedCoroutine(
    private val fragment: AppScanResultFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.cleanCheckedCoroutine()
}
