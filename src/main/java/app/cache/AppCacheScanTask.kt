/*
 * Collects cache files from CacheScanner for each directory that scanAllUserDirs hands to its
 * callback, then packs them into ScanResultFile groups. In the callback, four cache lists are
 * filled and the keyed data files are merged. Afterwards the four lists are joined in a fixed
 * order into one group, and each data key 12, 13 or 14 becomes a group of its own. Empty groups
 * are left out, so the returned list can be empty.
 */
package app.cache

import android.content.Context
import app.model.CacheFile
import app.model.ScanResultFile
import kotlinx.coroutines.CoroutineScope
import java.io.File

class AppCacheScanTask(private val context: Context) {

    suspend operator fun invoke(scope: CoroutineScope): ArrayList<ScanResultFile> {

        val appCacheFiles = ArrayList<CacheFile>()
        val weChatCacheFiles = ArrayList<CacheFile>()
        val qqCacheFiles = ArrayList<CacheFile>()
        val specificCacheFiles = ArrayList<CacheFile>()

        // Keyed by category id. A key that comes back from several directories appends to one
        // shared list instead of replacing the earlier entries.
        val dataFiles = HashMap<Int, ArrayList<File>>()

        CacheScanner.scanAllUserDirs { dir ->
            appCacheFiles.addAll(
                CacheScanner.scanAppCacheFilesInternal(
                    scope,
                    context,
                    dir
                )
            )
            weChatCacheFiles.addAll(CacheScanner.scanWeChatCacheFiles(scope, context, dir))
            qqCacheFiles.addAll(CacheScanner.scanQqCacheFiles(scope, context, dir))
            specificCacheFiles.addAll(CacheScanner.scanAppCacheFilesSpecific(scope, context, dir))


            val dirDataFiles = CacheScanner.scanAllFiles(scope, context, dir)
            dirDataFiles.forEach {
                val fileList = dataFiles.getOrPut(it.key) { ArrayList() }
                fileList.addAll(it.value)
            }
        }

        val resultList = ArrayList<ScanResultFile>()
        val appCacheList = ArrayList<CacheFile>()
        // The join order (app, WeChat, QQ, specific) sets the order of files inside the single
        // combined group.
        appCacheList.addAll(appCacheFiles)
        appCacheList.addAll(weChatCacheFiles)
        appCacheList.addAll(qqCacheFiles)
        appCacheList.addAll(specificCacheFiles)
        // result category ids: 11 for the app caches, 12..14 for the grouped data files
        if (appCacheList.isNotEmpty()) {
            resultList.add(ScanResultFile(11, appCacheList))
        }
        // Only these three keys are read, so any other key from scanAllFiles is dropped. This
        // list's order also sets the order of the groups in the result.
        listOf(12, 13, 14)
            .forEach {
                val list = dataFiles[it] ?: emptyList<File>()

                if (list.isNotEmpty()) {
                    val fileList = ArrayList<CacheFile>()
                    // Each plain File is wrapped as a CacheFile with the fixed second argument 1.
                    list.forEach { file ->
                        fileList.add(CacheFile(file, 1))
                    }
                    resultList.add(ScanResultFile(it, fileList))
                }

            }


        return resultList

    }

}
