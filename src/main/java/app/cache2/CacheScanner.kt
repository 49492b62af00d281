package app.cache2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.util.Log
import app.model.CacheFile
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

object CacheScanner {

    private val sDefaultRootDir: File by lazy { Environment.getExternalStorageDirectory() }

    /**
     * Falls back to "/storage/emulated" when the external storage root has no parent or cannot be
     * resolved.
     */
    val DefaultRootPath: () -> String = {
        runCatching {
            sDefaultRootDir.parent
        }.getOrNull() ?: "/storage/emulated"
    }

    /**
     * Suspends only through classifyFileTree; the log line is for tracing the scanned root.
     */
    suspend fun scanAllFiles(file: File): ConcurrentHashMap<Int, ArrayList<File>> {
        val content = " scanAllFiles .. " + file.absolutePath
        Log.d("StormClean", "TaskManager" + " , " + content)
        return classifyFileTree(file)
    }

    /**
     * Case-insensitive comparison, so directory names like "TMAssistantSDK" or "imageV2" also
     * match when stored with different casing on disk.
     */
    fun String.safeEquals(other: String): Boolean {
        return this.equals(other, ignoreCase = true)
    }

    // Collects the non-empty cache dirs of apps that are still installed.
    fun scanAppCacheFiles(f: File, context: Context): ArrayList<CacheFile> {
        val files = arrayListOf<CacheFile>()
        getAndroidDataDir(f)?.listFiles()?.apply {
            forEach {
                // Package dirs without a "cache" child are skipped before any package lookup is
                // made.
                val dir = it.findChild("cache") ?: return@forEach
                val packageName = it.name.trim()
                // An uninstalled package makes getApplicationInfo throw, so a failed result counts
                // as not installed; a leftover data dir of a removed app is never reported here.
                val res = runCatching {
                    context.packageManager?.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                }
                val installed = res.isSuccess
                val entry = CacheFile(dir, 2)
                // The size check runs only for installed apps, and empty cache dirs are dropped so
                // they are never offered for cleaning.
                if (installed && entry.sizeBytes > 0) {
                    files.add(entry)
                    notifyFound(dir)
                }
            }
        }
        return files
    }

    /**
     * A null root gives an empty list; every step below is null-tolerant.
     */
    fun scanQqPackageFiles(f: File?): ArrayList<File> {
        val files = arrayListOf<File>()
        val tencentDir = f?.findChild("tencent")
        val mobileqqDir = tencentDir?.findChild("mobileqq")
        mobileqqDir?.listFiles()?.apply {
            // Only children whose names match a branch are collected; some entries add the whole
            // directory, others only a fixed subpath, and a missing subpath adds nothing.
            forEach action@{
                when {
                    it.name.safeEquals("pddata") -> {
                        it.findChild("app")?.findChild("offline")?.findChild("html5")?.let { dir ->
                            addAndNotify(files, dir)
                        }
                    }
                    it.name.safeEquals("head") || it.name.safeEquals("webso") || it.name.safeEquals(".pendant") -> {
                        addAndNotify(files, it)
                    }
                    it.name.safeEquals("shortvideo") -> {
                        it.findChild("thumbs")?.let { dir -> addAndNotify(files, dir) }
                    }
                    it.name.safeEquals("pe") -> {
                        it.findChild("res")?.let { dir -> addAndNotify(files, dir) }
                    }
                    it.name.safeEquals(".gift") || it.name.safeEquals("thumb") || it.name.safeEquals(".vipicon") ||
                            it.name.safeEquals("hotimage") || it.name.safeEquals(".apollo") || it.name.safeEquals(".profilecard")
                            || it.name.safeEquals("chatpic") || it.name.safeEquals("doutures") -> {
                        addAndNotify(files, it)
                    }
                    it.name.safeEquals("qwallet") -> {
                        it.findChild(".preloaduni")?.let { dir -> addAndNotify(files, dir) }
                    }
                    it.name.safeEquals("TMAssistantSDK") || it.name.safeEquals(".vaspoke") || it.name.safeEquals("dov_doodle_template") || it.name.safeEquals("portrait") -> {
                        addAndNotify(files, it)
                    }
                    else -> return@action
                }
            }
        }
        // The mini program files dir is added whole, independent of whether mobileqq exists.
        val miniProgramDir = tencentDir?.findChild("mini")?.findChild("files")
        miniProgramDir?.apply {
            addAndNotify(files, this)
        }

        // Scans siblings of the tencent dir in the same root, so "files" and "qzone" contribute
        // only their named subdirectories, never the parents themselves.
        f?.listFiles()?.apply {
            forEach {
                when {
                    it.name.safeEquals("files") -> it.listFiles()?.forEach { dir ->
                        if (dir.name.safeEquals(".info") || dir.name.safeEquals("qwallet") || dir.name.safeEquals("ae")
                            || dir.name.safeEquals("decoder_probe_res") || dir.name.safeEquals("surprise")) {
                            addAndNotify(files, dir)
                        }
                    }
                    it.name.safeEquals("qzone") -> it.listFiles()?.forEach {  dir ->
                        if (dir.name.safeEquals("imageV2") || dir.name.safeEquals("head_drop_operation") || dir.name.safeEquals("avatar") || dir.name.safeEquals("plus_operation")) {
                            addAndNotify(files, dir)
                        }
                    }
                }
            }
        }
        return files
    }

    fun scanWeChatCacheFiles(
        f: File?,
        packagesDir: File?,
        exDir: File?
    ): ArrayList<File> {
        val files = ArrayList<File>()
        // A missing micromsg dir gives an empty list instead of null, so the appends below need no
        // null checks.
        val chatMessageEntries = f?.findChild("micromsg")?.let { dir ->
            collectMatchingFiles(dir)
        } ?: emptyList()
        val chatArchiveEntries = packagesDir?.findChild("micromsg")?.let { dir ->
            collectMatchingFiles(dir)
        } ?: emptyList()

        exDir?.findChild("qmap")?.findChild("realtimemap")?.apply {
            addAndNotify(files, this)
        }
        f?.findChild("files")?.apply {
            addAndNotify(files, this)
        }
        // Only direct children of packagesDir are matched; anything not named in the branches is
        // left alone.
        packagesDir?.listFiles()?.apply {
            forEach {
                when {
                    it.name.safeEquals("TMAssistantSDK") -> {
                        it.findChild("Download")?.findChild("com.tencent.mm")?.apply {
                            addAndNotify(files, this)
                        }
                    }
                    it.name.safeEquals("tassistant") -> {
                        // Each of pic, apk and gif is added independently; a missing one does not
                        // stop the others.
                        forEachNotNull(it.findChild("pic"), it.findChild("apk"), it.findChild("gif")) { dir ->
                            addAndNotify(files, dir)
                        }
                    }
                    it.name.safeEquals("MidasPay") || it.name.safeEquals("apdl") -> {
                        addAndNotify(files, it)
                    }
                }
            }
        }
        exDir?.findChild("backup")?.findChild("com.tencent.mm")?.apply {
            addAndNotify(files, this)
        }
        // Message entries are appended after every directory found above, so each scan returns
        // them at the tail of the list, local ones before the packagesDir ones.
        files += chatMessageEntries
        files += chatArchiveEntries
        return files
    }

    /**
     * Same shape as scanQqPackageFiles but with the set of directories kept under external
     * storage.
     */
    fun scanQqExternalFiles(f: File?): ArrayList<File> {
        val files = arrayListOf<File>()
        val tencentDir = f?.findChild("tencent")
        val mobileqqDir = tencentDir?.findChild("mobileqq")
        mobileqqDir?.listFiles()?.apply {
            forEach action@{
                when {
                    it.name.safeEquals("qwallet") || it.name.safeEquals("ar_model") || it.name.safeEquals("bless") || it.name.safeEquals("portrait") -> {
                        addAndNotify(files, it)
                    }
                    it.name.safeEquals("qbiz") -> {
                        it.findChild("html5")?.let { dir -> addAndNotify(files, dir) }
                    }
                    it.name.safeEquals("ar_feature") || it.name.safeEquals("appicon") || it.name.safeEquals("avatarpendanticons") || it.name.safeEquals("data") -> {
                        addAndNotify(files, it)
                    }
                    it.name.safeEquals("blob") -> {
                        it.findChild("mqq")?.let { dir -> addAndNotify(files, dir) }
                    }
                    it.name.safeEquals("audio") || it.name.safeEquals("msflogs") || it.name.safeEquals("wtlogin") -> {
                        addAndNotify(files, it)
                    }
                    else -> return@action
                }
            }
        }
        // Root-level map SDK and qmt dirs are collected whether or not the mobileqq dir exists.
        f?.listFiles()?.apply {
            forEach {
                when {
                    it.name.safeEquals("tencentmapsdk") || it.name.safeEquals("qmt") || it.name.safeEquals(".qmt") -> {
                        addAndNotify(files, it)
                    }
                    else -> {}
                }
            }
        }

        return files
    }

}
