package app.cache.scan.result

import android.util.Log
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pho.men.stormclean.R
import pho.men.stormclean.ui.core.cache.scan.cache.AppScanResultFragment

suspend fun AppScanResultFragment.cleanCheckedCoroutine() {
    // Gathers selected children with a non-empty path from all root nodes; a root with null
    // children adds nothing.
    val checkedFiles = withContext(Dispatchers.IO) {
        val files = adapter.nodes.flatMap {
            it.childNode ?: emptyList()
        }
        files.filterIsInstance<AppExpandNodeItem>()
            .mapNotNull { it.file }
            .filter { it.isSelected && !it.file.absolutePath.isNullOrEmpty() }
    }
    val content = " cleanCheckedFile .. checkedFileSize ${checkedFiles.size}"
    Log.d("StormClean", "AppScanResultFragment , $content")
    // With nothing selected the permission dialog is shown instead of navigating.
    if (checkedFiles.isEmpty()) {
        showPermissionDialog()
    } else {
        // Set before navigating so the clean screen can read the list.
        viewModel.cleanFiles.value = checkedFiles
        findNavController().navigate(R.id.action_cacheScanFragment_to_cacheCleanFragment)
    }
}
