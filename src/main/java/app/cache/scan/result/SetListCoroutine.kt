/*
 * Turns scan results into a two-level adapter tree and installs it. On IO, each result's files are
 * deduplicated by absolute path, wrapped as child nodes and grouped under a collapsed root node. A
 * result left with no files produces no root. setList then runs on the caller's context.
 */
package app.cache.scan.result

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model.ScanResultFile
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pho.men.stormclean.ui.core.cache.scan.cache.AppScanResultFragment

suspend fun AppScanResultFragment.setListCoroutine(files: List<ScanResultFile>) {
    val nodeItems = withContext(Dispatchers.IO) {
        return@withContext files.mapIndexedNotNull { _, resultFile ->
            val childNodes = resultFile.files.distinctBy {
                it.file.absolutePath
            }.map {
                 AppExpandNodeItem(it, 0, null, 6)
            }.toMutableList()
            if (childNodes.isNotEmpty()) {
                AppRootNodeItem(
                    resultFile,
                    if (resultFile.itemType == 11 || resultFile.itemType == 12) 1 else 2,
                    ArrayList<BaseNode>(childNodes)
                ).apply { isExpanded = false }
                // 设置默认展开state
            } else {
                // Returning null drops this result from the list through mapIndexedNotNull.
                null
            }
        }
    }
    // This runs after withContext returns to the caller's dispatcher, so the launch must be on the
    // main thread for the adapter update.
    getAdapter().setList(nodeItems)
}

/** The suspend block that the Java caller launches. */
class SetListCoroutine(
    private val fragment: AppScanResultFragment,
    private val files: List<ScanResultFile>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.setListCoroutine(files)
}
