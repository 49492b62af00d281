/*
 * Recomputes the total byte size of the scan results on IO and refreshes the size text only when
 * the total differs from the fragment's stored totalSize.
 */
package app.cache.scan.result

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.util.Log
import app.model.ScanResultFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pho.men.stormclean.ui.core.cache.scan.cache.AppScanResultFragment

suspend fun AppScanResultFragment.computeSizeCoroutine(files: List<ScanResultFile>) {
    val fileSize = withContext(Dispatchers.IO) {
        // The sum runs over every item of every result. For example, results holding items of 100
        // and 200 bytes and one of 50 bytes give 350.
        files.sumOf {
            it.files.sumOf { expandItem ->
                expandItem.sizeBytes
            }
        }
    }
    val content = " checkComputeFileSize totalSize $totalSize , size $fileSize"
    Log.d("StormClean", "AppScanResultFragment , $content")
    // If totalSize is already 350, neither the field nor the text changes.
    if (totalSize != fileSize) {
        totalSize = fileSize
        updateSizeText()
    }
}

/** The suspend block that the Java caller launches. */
class ComputeSizeCoroutine(
    private val fragment: AppScanResultFragment,
    private val files: List<ScanResultFile>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.computeSizeCoroutine(files)
}
