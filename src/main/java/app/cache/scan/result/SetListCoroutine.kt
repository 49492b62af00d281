package app.cache.scan.result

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
                 AppExpandNodeItem(it)
            }.toMutableList()
            // Roots left with no children are dropped, so an empty input gives an empty adapter.
            if (childNodes.isNotEmpty()) {
                AppRootNodeItem(
                    file = resultFile,
                    level = if (resultFile.itemType == 11 || resultFile.itemType == 12) 1 else 2,
                    childNode = ArrayList<BaseNode>(childNodes)
                ).apply { isExpanded = false }
                // 设置默认展开state
            } else {
                null
            }
        }
    }
    adapter.setData(nodeItems)
}
