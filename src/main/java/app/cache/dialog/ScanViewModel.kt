/*
 * Holds scan state for the cache screens: cacheKind chooses which scan task tryScanApp runs,
 * appScans receives that task's list, and cleanFiles carries the user's selection forward.
 * tryScanApp launches on Main in viewModelScope, runs the chosen task on IO, then writes the
 * result back on Main. If the kind is null or unknown, it runs the caller's callback instead and
 * leaves appScans unchanged.
 */
package app.cache.dialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.AppCacheScanTask
import app.cache.QQScanTask
import app.cache.WeChatScanTask
import app.model.FileItem
import app.model.ScanResultFile
import app.model.function.JunkScanFunction
import app.model.function.LargeFileFunction
import app.model.function.MainFunction
import app.model.function.ThumbnailCleanFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanViewModel(application: Application) : AndroidViewModel(application) {
    // CacheScanner 缓存结果
    @JvmField val appScans = MutableLiveData<List<ScanResultFile>>()
    // tryScanApp 按其 functionId 选择扫描类型
    @JvmField var cacheKind: MainFunction? = null
    @JvmField val cleanFiles = MutableLiveData<List<FileItem>>()

    /**
     * block runs on the main thread, and only when no known functionId matches.
     */
    fun tryScanApp(block: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            val list = when (cacheKind?.functionId) {
                LargeFileFunction.INSTANCE.functionId -> {
                    // Each task is invoked as a function with the IO coroutine scope as its
                    // argument.
                    withContext(Dispatchers.IO) { WeChatScanTask(getApplication())(this) }
                }
                ThumbnailCleanFunction.INSTANCE.functionId -> {
                    withContext(Dispatchers.IO) { QQScanTask(getApplication())(this) }
                }
                JunkScanFunction.INSTANCE.functionId -> {
                    withContext(Dispatchers.IO) { AppCacheScanTask(getApplication())(this) }
                }
                else -> {
                    block()
                    null
                }
            }

            // list is null only after the else branch. setValue is called from the Main context,
            // which LiveData requires.
            list?.let {
                appScans.value = it
            }
        }
    }
}
