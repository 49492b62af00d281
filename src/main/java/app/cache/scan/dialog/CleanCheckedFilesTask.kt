package app.cache.scan.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model.FileItem
import app.model.ScanResultFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pho.men.stormclean.ui.core.cache.scan.special_cache.AppSpecialScanResultFragment

/**
 * Collects every file of every item in the fragment's adapter and either cleans them or shows the
 * delete dialog when nothing was gathered.
 * Files the user unchecked are left out.
 */
class CleanCheckedFilesTask(
    private val fragment: AppSpecialScanResultFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val files = withContext(Dispatchers.IO) {
            val adapter = AppSpecialScanResultFragment.adapterOf(fragment)
            val checkedFiles = adapter.data
            val allFiles = ArrayList<FileItem>()
            for (element in checkedFiles) {
                allFiles.addAll((element as ScanResultFile).files)
            }
            allFiles.removeAll { !it.selected }
            allFiles
        }
        // An empty list happens when there are no items or every item has an empty fileList.
        // It also happens when every file is unchecked.
        if (files.isEmpty()) {
            AppSpecialScanResultFragment.showNoSelectionDialog(fragment)
        } else {
            AppSpecialScanResultFragment.cleanFiles(fragment, files)
        }
    }
}
