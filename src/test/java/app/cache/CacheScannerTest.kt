/*
 * Robolectric tests for CacheScanner. Each test writes zero-filled files of given sizes under a
 * fresh storage root from StartApp.readyHost, runs a suspend scan or delete through runBlocking,
 * and checks which folders, kinds and byte totals come back. scanQQ and scanWeChat report matching
 * cache folders as whole entries with summed sizes, not as single files.
 */
package app.cache

import app.cache.CacheScanner

import org.robolectric.RuntimeEnvironment
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pho.men.stormclean.StartApp
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CacheScannerTest {
    private lateinit var root: File
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        root = StartApp.readyHost()
    }

    /**
     * Creates the parent folders first, so any nested path works; the byte count becomes the
     * file's length, which the size assertions rely on.
     */
    private fun file(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    @Test
    fun qqScanFindsCacheFoldersCaseInsensitively() {
        file("Android/data/com.tencent.mobileqq/Tencent/MobileQQ/chatpic/a.jpg", 300)
        file("Android/data/com.tencent.mobileqq/Tencent/MobileQQ/keep/b.dat", 50)
        file("tencent/MobileQQ/msflogs/c.log", 20)
        val result = runBlocking { CacheScanner.scanQQ(context) }
        assertEquals(1, result[0].itemType)
        // Only the listed folder names count, so keep/b.dat (50 bytes) is left out. The two hits
        // come from different roots: the Android/data tree and a top-level folder.
        assertEquals(listOf("chatpic" to 300L, "msflogs" to 20L), result[0].files.map { it.file.name to it.sizeBytes })
    }

    @Test
    fun weChatScanTakesMicroMsgCacheAndDownloads() {
        file("Android/data/com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef/image2/p.jpg", 10)
        file("Android/data/com.tencent.mm/MicroMsg/0123456789abcdef0123456789abcdef/message.db", 99)
        file("tencent/TMAssistantSDK/Download/com.tencent.mm/x.apk", 5)
        val result = runBlocking { CacheScanner.scanWeChat(context) }
        // The 32-character account folder is looked into: image2 is reported, message.db beside it
        // is not, and the download folder named after the package is reported whole.
        assertEquals(setOf("image2", "com.tencent.mm"), result[0].files.map { it.file.name }.toSet())
    }

    @Test
    fun allFilesScanGroupsLogsPackagesAndTempFiles() {
        file("Download/old.apk", 1)
        file("logs/a.LOG", 1)
        file("x/y.tmp", 1)
        file("notes.txt", 1)
        val kinds = runBlocking { CacheScanner.scanAllFiles(root) }
        // Grouping goes by extension regardless of case, so a.LOG lands in group 12. notes.txt
        // fits no group, and the exact-map check shows no empty groups are added.
        assertEquals(mapOf(12 to listOf("a.LOG"), 13 to listOf("old.apk"), 14 to listOf("y.tmp")), kinds.mapValues { e -> e.value.map { it.name } })
    }

    @Test
    fun deleteFilesRemovesTreesAndAddsToCleanedRecord() {
        val dir = file("cache/d/a.bin", 100).parentFile!!.parentFile!!
        val single = file("b.bin", 50)
        val freed = runBlocking { CacheScanner.deleteFiles(listOf(app.model.CacheFile(dir, 1), app.model.CacheFile(single, 1)), context) }
        // The 100 bytes inside the tree plus the 50-byte file give 150, and the same total ends up
        // as the stored cleaned size.
        assertEquals(150L, freed)
        assertEquals(false, dir.exists() || single.exists())
        assertEquals(150L, app.prefs.StormPrefs.getCleanedSize(context))
    }
}
