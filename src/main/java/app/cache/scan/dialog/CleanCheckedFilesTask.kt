package app.cache.scan.dialog

import app.model.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pho.men.stormclean.ui.core.cache.scan.special_cache.AppSpecialScanResultFragment

/**
 * Collects every file of every item in the fragment's adapter and either cleans them or shows the
 * delete dialog when nothing was gathered.
 */
class CleanCheckedFilesTask(
    private val fragment: AppSpecialScanResultFragment
) {
    suspend operator fun invoke() {
        val files = withContext(Dispatchers.IO) {
            val adapter = AppSpecialScanResultFragment.adapterOf(fragment)
            val checkedFiles = adapter.items
            val allFiles = ArrayList<FileItem>()
            for (element in checkedFiles) {
                allFiles.addAll(element.fileList)
            }
            allFiles
        }
        // An empty list happens when there are no items or every item has an empty fileList.
        if (files.isEmpty()) {
            AppSpecialScanResultFragment.showDeleteDialog(fragment)
        } else {
            AppSpecialScanResultFragment.cleanFiles(fragment, files)
        }
    }
}
