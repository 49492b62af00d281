/*
 * Finds cleanable folders and files on device storage and reports each find to registered
 * observers while it builds its result lists. Most scans follow fixed paths below a storage root,
 * looking up each level by name with childOf, which ignores case, and add each folder found to an
 * ArrayList through addAndNotify or notifyFound. The wrappers that take a CoroutineScope, a
 * Context and a directory give the scans one shape and wrap their finds in CacheFile entries,
 * while classifyFileTree groups files anywhere under a root by extension. The observers list is
 * the only state the scans share; deleteFiles and rescanAfterClean pass work on to other classes.
 */
package app.cache

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.util.Log
import app.media.MediaQuery
import app.model.FileItem
import app.model.ScanResultFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.model.CacheFile
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.Observer
import kotlinx.coroutines.CoroutineScope

/**
 * Scans for app cache files.
 */
object CacheScanner {


    /**
     * Listeners told about found folders and files while scans run, not after they return. Each
     * one receives update with a null Observable and the found File as its argument. The
     * copy-on-write list lets a scan iterate it on any thread while observers are added or removed
     * elsewhere, and each iteration sees the list as it was when the loop began. An observer added
     * twice appears twice and is told about each find twice, because the list keeps duplicates.
     */
    internal val observers = CopyOnWriteArrayList<Observer>()

    /**
     * Walks a storage root's Android/data folder for a fixed set of package directories and picks
     * one or more subfolders of each one that matches. It then appends the root's own top-level
     * cache, temp and tmp folders. Folders added directly go into a local list and are announced
     * to observers as they are added. Folders handed to a FileCollectCallback are processed by
     * that class instead. A null root skips the walk, and the root-level part then yields nothing
     * too.
     */
    internal class AppCacheScanTask(private val file: File?) {

        var scope: CoroutineScope? = null

        // Returns the per-package finds first, then the root-level finds. Packages appear in the
        // order listFiles gives their directories, and within one package in the order its branch
        // adds them. A missing or unlistable directory at any step makes that branch add nothing
        // instead of throwing, because every lookup is chained through safe calls. For example, a
        // root holding Android/data/<matched package>/files and a top-level .cache folder returns
        // those two entries in that order, for a package whose branch takes its files folder
        // whole.
        operator fun invoke(): ArrayList<File> {
            // list is what gets returned. files gathers the walk's finds and is also handed to
            // every collector created below, so whatever the collectors add lands in the same list
            // and keeps its place in walk order.
            val list = ArrayList<File>()
            val files = ArrayList<File>()
            // Each nested let rebinds it, so inside any block it names the most recent successful
            // lookup, not the root or the package directory. A null root, or a root lacking an
            // Android or data child (compared ignoring case by childOf), ends the walk here with
            // files still empty.
            file?.let { childOf(it, "Android") }?.let {
                childOf(it, "data")?.let {
                    // listFiles returns null when data cannot be listed, and the loop is then
                    // skipped entirely. Its order is whatever the file system reports and is not
                    // sorted, so the order of finds across packages can differ between devices.
                    it.listFiles()?.let {
                        for (f in it) {
                            // Names are trimmed and upper-cased, and each literal is upper-cased
                            // too, so the comparison ignores case and leading or trailing spaces.
                            // The chain of else branches tries the literals one after another, and
                            // the first equal one decides which folders of this package directory
                            // are taken. A name equal to none of them adds nothing, and the loop
                            // moves on to the next entry.
                            var fName = f.name.trim().toUpperCase()
                            if (fName == "com.taobao.taobao".toUpperCase()) {
                                // any cache from taobao?
                                childOf(f, "files")?.let {
                                    // In this branch, as in most of the simple ones below, the
                                    // package's whole files folder becomes a single entry. Nothing
                                    // inside it is examined here.
                                    files.add(it)

                                    // Observers run synchronously on the scanning thread, inside
                                    // the walk. A slow observer therefore delays the remaining
                                    // packages. An exception thrown by one propagates out of
                                    // invoke and discards everything found so far.
                                    observers.forEach { observer ->
                                        observer.update(null, it)
                                    }
                                }
                            } else {
                                fName = f.name.trim().toUpperCase()
                                if (fName == "com.eg.android.alipaygphone".toUpperCase()) {
                                    // cache from alipay?
                                    childOf(f, "files")?.let {
                                        files.add(it)

                                        observers.forEach { observer ->
                                            observer.update(null, it)
                                        }
                                    }
                                } else {
                                    fName = f.name.trim().toUpperCase()
                                    if (fName == "com.jingdong.app.mall".toUpperCase()) {
                                        // cache from jd?
                                        childOf(f, "files")?.let {
                                            files.add(it)

                                            observers.forEach { observer ->
                                                observer.update(null, it)
                                            }
                                        }
                                    } else {
                                        fName = f.name.trim().toUpperCase()
                                        if (fName == "com.tencent.qqlive".toUpperCase()) {
                                            // This package is handled in finer detail. Instead of
                                            // the whole files folder, five named subfolders go to
                                            // a collector, and two deeper folders are added
                                            // directly, each only when its full chain of lookups
                                            // succeeds.
                                            childOf(f, "files")?.let {
                                                // Every slot is filled, with null where that
                                                // subfolder is absent, so the array always has five
                                                // elements and the index loop below never reads past
                                                // its end.
                                                val candidates =
                                                    arrayOf<File?>(
                                                        childOf(it, ".webapp"),
                                                        childOf(it, "image"),
                                                        childOf(it, "ad"),
                                                        childOf(it, "p_image"),
                                                        childOf(it, ".res")
                                                    )

                                                // The collector is given the shared files list and a
                                                // number. Each branch here that builds a collector
                                                // passes a different number, 0 through 7, and
                                                // FileCollectCallback decides what that number does.
                                                val collector = FileCollectCallback(0, files)
                                                // The range 0..4 must match the five slots of candidates.
                                                // Adding a slot without widening the range leaves it
                                                // unscanned, and narrowing the array makes this loop
                                                // throw.
                                                for (index in 0..4) {
                                                    // Missing subfolders are skipped; collect runs once
                                                    // for each present one, in array order.
                                                    candidates[index]?.let {
                                                        collector.collect(it)
                                                    }
                                                }
                                                // All three levels must exist, or nothing is added.
                                                // Only the innermost folder is taken, never its
                                                // parents, so the rest of that nested area is left
                                                // alone.
                                                childOf(it, "tencent")?.let {
                                                    childOf(it, "tmassistantsdk")?.let {
                                                        childOf(it, "download")?.let {
                                                            files.add(it)
                                                            observers.forEach { observer ->
                                                                observer.update(null, it)
                                                            }
                                                        }
                                                    }
                                                }

                                                // Same pattern as the chain above: only the folder
                                                // at the end of the three lookups is added and
                                                // announced.
                                                childOf(it, ".tab")?.let {
                                                    childOf(it, "icon")?.let {
                                                        childOf(it, "dirs")?.let {
                                                            files.add(it)
                                                            observers.forEach { observer ->
                                                                observer.update(null, it)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            fName = f.name.trim().toUpperCase()
                                            // This branch takes two sibling folders of the package
                                            // directory and adds and announces each on its own. A
                                            // package having both yields two entries, and one
                                            // having neither yields none.
                                            if (fName == "com.sdu.didi.psnger".toUpperCase()) {
                                                // these are caches from didi
                                                childOf(f, "files")?.let {
                                                    files.add(it)

                                                    observers.forEach { observer ->
                                                        observer.update(null, it)
                                                    }
                                                }
                                                // The name contains a dot and is compared as a whole
                                                // name ignoring case, with no pattern matching, so a
                                                // folder named files.wl would also be found.
                                                childOf(f, "files.WL")?.let {
                                                    files.add(it)
                                                    observers.forEach { observer ->
                                                        observer.update(null, it)
                                                    }
                                                }
                                            } else {
                                                fName = f.name.trim().toUpperCase()
                                                if (fName == "com.sdu.didi.psnger".toUpperCase()) {
                                                    // caches from didi
                                                    childOf(f, "files")?.let {
                                                        val cacheDirs =
                                                            arrayOf<File?>(
                                                                childOf(it, "resources"),
                                                                childOf(it, "posternnarchs")
                                                            )

                                                        val collector = FileCollectCallback(1, files)
                                                        for (index in 0..1) {
                                                            cacheDirs[index]?.let {
                                                                collector.collect(it)
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    fName = f.name.trim().toUpperCase()
                                                    if (fName == "com.suning.mobile.ebuy".toUpperCase()) {
                                                        childOf(f, "files")?.let {
                                                            files.add(it)
                                                            observers.forEach { observer ->
                                                                observer.update(null, it)
                                                            }
                                                        }
                                                    } else {
                                                        fName = f.name.trim().toUpperCase()
                                                        if (fName == "com.zhihu.android".toUpperCase()) {
                                                            childOf(f, "files")?.let {
                                                                files.add(it)

                                                                observers.forEach { observer ->
                                                                    observer.update(null, it)
                                                                }
                                                            }
                                                        } else {
                                                            fName = f.name.trim().toUpperCase()
                                                            // This branch mixes both styles. Two subfolders go
                                                            // through a collector, then one folder two levels
                                                            // deeper is added directly, so its entry follows
                                                            // whatever the collector added.
                                                            if (fName == "com.autonavi.minimap".toUpperCase()) {
                                                                childOf(f, "files")?.let {
                                                                    val cacheDirs =
                                                                        arrayOf<File?>(
                                                                            childOf(
                                                                                it,
                                                                                "sharetrip.taxi"
                                                                            ), childOf(
                                                                                it,
                                                                                "amaplocation"
                                                                            )
                                                                        )

                                                                    val collector =
                                                                        FileCollectCallback(
                                                                            2,
                                                                            files
                                                                        )

                                                                    // The range 0..1 matches the two slots of cacheDirs.
                                                                    // As with the five-slot loop above, the range and
                                                                    // the array length must change together.
                                                                    for (index in 0..1) {
                                                                        cacheDirs[index]?.let {
                                                                            collector.collect(it)
                                                                        }
                                                                    }
                                                                    // Here it is still the package's files folder. The
                                                                    // next two lookups rebind it, so at the add it names
                                                                    // the innermost folder.
                                                                    childOf(it, "autonavi")?.let {
                                                                        childOf(it, "apk")?.let {
                                                                            files.add(it)
                                                                            observers.forEach { observer ->
                                                                                observer.update(null, it)
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                fName = f.name.trim().toUpperCase()
                                                                if (fName == "com.taobao.trip".toUpperCase()) {
                                                                    childOf(f, "files")?.let {
                                                                        files.add(it)
                                                                        observers.forEach { observer ->
                                                                            observer.update(null, it)
                                                                        }
                                                                    }
                                                                } else {
                                                                    fName = f.name.trim().toUpperCase()
                                                                    if (fName == "com.xiaomi.hm.health".toUpperCase()) {
                                                                        childOf(f, "files")?.let {
                                                                            files.add(it)
                                                                            observers.forEach { observer ->
                                                                                observer.update(null, it)
                                                                            }
                                                                        }
                                                                    } else {
                                                                        fName = f.name.trim().toUpperCase()
                                                                        if (fName == "com.sankuai.meituan".toUpperCase()) {
                                                                            childOf(f, "files")?.let {
                                                                                files.add(it)

                                                                                observers.forEach { observer ->
                                                                                    observer.update(
                                                                                        null,
                                                                                        it
                                                                                    )
                                                                                }
                                                                            }
                                                                        } else {
                                                                            fName = f.name.trim().toUpperCase()
                                                                            // The literal has mixed case, but both sides are
                                                                            // upper-cased before comparing, so the mixed case
                                                                            // does not change what matches.
                                                                            if (fName == "com.miui.systemAdSolution".toUpperCase()) {
                                                                                childOf(
                                                                                    f,
                                                                                    "files"
                                                                                )?.let {
                                                                                    files.add(it)

                                                                                    observers.forEach { observer ->
                                                                                        observer.update(
                                                                                            null,
                                                                                            it
                                                                                        )
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                fName = f.name.trim().toUpperCase()
                                                                                // Four subfolders go to the collector, and the files
                                                                                // folder itself is not added, so other content of
                                                                                // that folder stays out of the result.
                                                                                if (fName == "com.ximalaya.ting.android".toUpperCase()) {
                                                                                    // ximalaya media cache
                                                                                    childOf(
                                                                                        f,
                                                                                        "files"
                                                                                    )?.let {
                                                                                        val mediaCacheDirs =
                                                                                            arrayOf<File?>(
                                                                                                childOf(
                                                                                                    it,
                                                                                                    "player_caching"
                                                                                                ),
                                                                                                childOf(
                                                                                                    it,
                                                                                                    "web_static_res"
                                                                                                ),
                                                                                                childOf(
                                                                                                    it,
                                                                                                    "soundtiepian"
                                                                                                ),
                                                                                                childOf(
                                                                                                    it,
                                                                                                    "playinfo"
                                                                                                )
                                                                                            )

                                                                                        val mediaCollectCallback =
                                                                                            FileCollectCallback(
                                                                                                3,
                                                                                                files
                                                                                            )
                                                                                        // 0..3 covers exactly the four slots of
                                                                                        // mediaCacheDirs.
                                                                                        for (index in 0..3) {
                                                                                            mediaCacheDirs[index]?.let {
                                                                                                mediaCollectCallback.collect(
                                                                                                    it
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    fName = f.name.trim().toUpperCase()
                                                                                    if (fName == "com.xiaomi.smarthome".toUpperCase()) {
                                                                                        childOf(
                                                                                            f,
                                                                                            "files"
                                                                                        )?.let {
                                                                                            val cacheDirs =
                                                                                                arrayOf<File?>(
                                                                                                    childOf(
                                                                                                        it,
                                                                                                        "Movies"
                                                                                                    ),
                                                                                                    childOf(
                                                                                                        it,
                                                                                                        "recommend_video"
                                                                                                    )
                                                                                                )

                                                                                            val collector =
                                                                                                FileCollectCallback(
                                                                                                    4,
                                                                                                    files
                                                                                                )
                                                                                            for (index in 0..1) {
                                                                                                cacheDirs[index]?.let {
                                                                                                    collector.collect(
                                                                                                        it
                                                                                                    )
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        fName = f.name.trim().toUpperCase()
                                                                                        if (fName == "com.alibaba.android.rimet".toUpperCase()) {
                                                                                            childOf(
                                                                                                f,
                                                                                                "files"
                                                                                            )?.let {
                                                                                                val cacheDirs =
                                                                                                    arrayOf<File?>(
                                                                                                        childOf(
                                                                                                            it,
                                                                                                            "mozirtc"
                                                                                                        ),
                                                                                                        childOf(
                                                                                                            it,
                                                                                                            "awcn_strategy"
                                                                                                        )
                                                                                                    )

                                                                                                val collector =
                                                                                                    FileCollectCallback(
                                                                                                        5,
                                                                                                        files
                                                                                                    )
                                                                                                for (index in 0..1) {
                                                                                                    cacheDirs[index]?.let {
                                                                                                        collector.collect(
                                                                                                            it
                                                                                                        )
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            fName = f.name.trim().toUpperCase()
                                                                                            // Only a log folder two levels below the files
                                                                                            // folder is taken here, and only when both lookups
                                                                                            // succeed.
                                                                                            if (fName == "com.miui.video".toUpperCase()) {
                                                                                                childOf(
                                                                                                    f,
                                                                                                    "files"
                                                                                                )?.let {
                                                                                                    childOf(
                                                                                                        it,
                                                                                                        "mars"
                                                                                                    )?.let {
                                                                                                        childOf(
                                                                                                            it,
                                                                                                            "xlog_com.miui.video"
                                                                                                        )?.let {
                                                                                                            files.add(
                                                                                                                it
                                                                                                            )
                                                                                                            observers.forEach { observer ->
                                                                                                                observer.update(
                                                                                                                    null,
                                                                                                                    it
                                                                                                                )
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                fName = f.name.trim().toUpperCase()

                                                                                                if (fName == "com.xunmeng.pinduoduo".toUpperCase()) {
                                                                                                    childOf(
                                                                                                        f,
                                                                                                        "files"
                                                                                                    )?.let {
                                                                                                        val cacheDirs =
                                                                                                            arrayOf<File?>(
                                                                                                                childOf(
                                                                                                                    it,
                                                                                                                    "papm"
                                                                                                                ),
                                                                                                                childOf(
                                                                                                                    it,
                                                                                                                    "iris"
                                                                                                                )
                                                                                                            )

                                                                                                        val collector =
                                                                                                            FileCollectCallback(
                                                                                                                6,
                                                                                                                files
                                                                                                            )
                                                                                                        for (index in 0..1) {
                                                                                                            cacheDirs[index]?.let {
                                                                                                                collector.collect(
                                                                                                                    it
                                                                                                                )
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                } else {
                                                                                                    fName = f.name.trim().toUpperCase()
                                                                                                    if (fName == "com.qiyi.video".toUpperCase()) {
                                                                                                        childOf(
                                                                                                            f,
                                                                                                            "files"
                                                                                                        )?.let {
                                                                                                            val pluginDir =
                                                                                                                arrayOf<File?>(
                                                                                                                    childOf(
                                                                                                                        it,
                                                                                                                        "plugins"
                                                                                                                    ),
                                                                                                                    childOf(
                                                                                                                        it,
                                                                                                                        "com.qiyi.video_plugin1"
                                                                                                                    ),
                                                                                                                    childOf(
                                                                                                                        it,
                                                                                                                        "plugins_debug"
                                                                                                                    )
                                                                                                                )

                                                                                                            val collector =
                                                                                                                FileCollectCallback(
                                                                                                                    7,
                                                                                                                    files
                                                                                                                )
                                                                                                            // Three slots, so the range is 0..2. The order of
                                                                                                            // the slots sets the order in which collect sees
                                                                                                            // them.
                                                                                                            for (index in 0..2) {
                                                                                                                pluginDir[index]?.let {
                                                                                                                    collector.collect(
                                                                                                                        it
                                                                                                                    )
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    } else {
                                                                                                        fName = f.name.trim().toUpperCase()
                                                                                                        // Only one named subfolder of the files folder is
                                                                                                        // taken. Its name, with a leading digit and a dot,
                                                                                                        // is matched literally and ignoring case.
                                                                                                        if (fName == "com.android.email".toUpperCase()) {

                                                                                                            childOf(
                                                                                                                f,
                                                                                                                "files"
                                                                                                            )?.let {
                                                                                                                childOf(
                                                                                                                    it,
                                                                                                                    "2.db_att"
                                                                                                                )?.let {
                                                                                                                    files.add(
                                                                                                                        it
                                                                                                                    )
                                                                                                                    observers.forEach { observer ->
                                                                                                                        observer.update(
                                                                                                                            null,
                                                                                                                            it
                                                                                                                        )
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        } else {
                                                                                                            fName = f.name.trim().toUpperCase()

                                                                                                            if (fName == "com.xiaomi.shop".toUpperCase()) {
                                                                                                                childOf(
                                                                                                                    f,
                                                                                                                    "files"
                                                                                                                )?.let {
                                                                                                                    files.add(
                                                                                                                        it
                                                                                                                    )
                                                                                                                    observers.forEach { observer ->
                                                                                                                        observer.update(
                                                                                                                            null,
                                                                                                                            it
                                                                                                                        )
                                                                                                                    }
                                                                                                                }
                                                                                                            } else {
                                                                                                                fName = f.name.trim().toUpperCase()

                                                                                                                // Again only one named subfolder is taken, leaving
                                                                                                                // the rest of the files folder out of the result.
                                                                                                                if (fName == "com.xiaomi.market".toUpperCase()) {
                                                                                                                    childOf(
                                                                                                                        f,
                                                                                                                        "files"
                                                                                                                    )?.let {
                                                                                                                        childOf(
                                                                                                                            it,
                                                                                                                            "cmsVideo"
                                                                                                                        )?.let {
                                                                                                                            files.add(
                                                                                                                                it
                                                                                                                            )
                                                                                                                            observers.forEach { observer ->
                                                                                                                                observer.update(
                                                                                                                                    null,
                                                                                                                                    it
                                                                                                                                )
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    fName = f.name.trim().toUpperCase()
                                                                                                                    if (fName == "com.dianping.v1".toUpperCase()) {
                                                                                                                        // advertisement
                                                                                                                        childOf(
                                                                                                                            f,
                                                                                                                            "files"
                                                                                                                        )?.let {
                                                                                                                            childOf(
                                                                                                                                it,
                                                                                                                                "adstyles"
                                                                                                                            )?.let {
                                                                                                                                files.add(
                                                                                                                                    it
                                                                                                                                )

                                                                                                                                observers.forEach { observer ->
                                                                                                                                    observer.update(
                                                                                                                                        null,
                                                                                                                                        it
                                                                                                                                    )
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        fName = f.name.trim().toUpperCase()
                                                                                                                        if (fName == "com.ss.android.article.news".toUpperCase()) {
                                                                                                                            childOf(
                                                                                                                                f,
                                                                                                                                "files"
                                                                                                                            )?.let {
                                                                                                                                files.add(
                                                                                                                                    it
                                                                                                                                )

                                                                                                                                observers.forEach { observer ->
                                                                                                                                    observer.update(
                                                                                                                                        null,
                                                                                                                                        it
                                                                                                                                    )
                                                                                                                                }
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            fName = f.name.trim().toUpperCase()
                                                                                                                            if (fName == "com.tencent.edu".toUpperCase()) {
                                                                                                                                childOf(
                                                                                                                                    f,
                                                                                                                                    "files"
                                                                                                                                )?.let {
                                                                                                                                    childOf(
                                                                                                                                        it,
                                                                                                                                        "tencentedu"
                                                                                                                                    )?.let {
                                                                                                                                        childOf(
                                                                                                                                            it,
                                                                                                                                            "biz"
                                                                                                                                        )?.let {
                                                                                                                                            files.add(
                                                                                                                                                it
                                                                                                                                            )
                                                                                                                                            observers.forEach { observer ->
                                                                                                                                                observer.update(
                                                                                                                                                    null,
                                                                                                                                                    it
                                                                                                                                                )
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                fName = f.name.trim().toUpperCase()
                                                                                                                                if (fName == "com.jesson.meishi".toUpperCase()) {
                                                                                                                                    childOf(
                                                                                                                                        f,
                                                                                                                                        "files"
                                                                                                                                    )?.let {
                                                                                                                                        childOf(
                                                                                                                                            it,
                                                                                                                                            "awcn_strategy"
                                                                                                                                        )?.let {
                                                                                                                                            files.add(
                                                                                                                                                it
                                                                                                                                            )
                                                                                                                                            observers.forEach { observer ->
                                                                                                                                                observer.update(
                                                                                                                                                    null,
                                                                                                                                                    it
                                                                                                                                                )
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    fName = f.name.trim().toUpperCase()
                                                                                                                                    if (fName == "com.taobao.idlefish".toUpperCase()) {
                                                                                                                                        childOf(
                                                                                                                                            f,
                                                                                                                                            "files"
                                                                                                                                        )?.let {
                                                                                                                                            files.add(
                                                                                                                                                it
                                                                                                                                            )
                                                                                                                                            observers.forEach { observer ->
                                                                                                                                                observer.update(
                                                                                                                                                    null,
                                                                                                                                                    it
                                                                                                                                                )
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        fName = f.name.trim().toUpperCase()
                                                                                                                                        if (fName == "com.alimama.moon".toUpperCase()) {
                                                                                                                                            childOf(
                                                                                                                                                f,
                                                                                                                                                "files"
                                                                                                                                            )?.let {
                                                                                                                                                files.add(
                                                                                                                                                    it
                                                                                                                                                )
                                                                                                                                                observers.forEach { observer ->
                                                                                                                                                    observer.update(
                                                                                                                                                        null,
                                                                                                                                                        it
                                                                                                                                                    )
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            fName = f.name.trim().toUpperCase()
                                                                                                                                            // This is the last test of the chain. A directory
                                                                                                                                            // whose name reaches this point without a match
                                                                                                                                            // contributes nothing, and no log or observer call
                                                                                                                                            // marks it.
                                                                                                                                            if (fName == "com.dongqiudi.news".toUpperCase()) {
                                                                                                                                                childOf(
                                                                                                                                                    f,
                                                                                                                                                    "files"
                                                                                                                                                )?.let {
                                                                                                                                                    files.add(
                                                                                                                                                        it
                                                                                                                                                    )
                                                                                                                                                    observers.forEach { observer ->
                                                                                                                                                        observer.update(
                                                                                                                                                            null,
                                                                                                                                                            it
                                                                                                                                                        )
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Package finds go first, then the root-level cache, temp and tmp folders. Callers
            // that show the list in order therefore see the walk's results before the shared
            // folders.
            list.addAll(files)
            // collectAppCacheFiles takes the same possibly null root and returns an empty list for
            // null. The task therefore still returns a list, possibly empty, rather than failing.
            // collectAppCacheFiles announces its own finds to observers as well.
            list.addAll(CacheScanner.collectAppCacheFiles(file))
            return (list)
        }
    }

    /**
     * Resolved once, on first access, and then kept for the object's lifetime. Every later use
     * refers to the same directory, even if the primary storage changes.
     */
    private val sDefaultRootDir: File by lazy { Environment.getExternalStorageDirectory() }

    /**
     * Gives the parent of the primary external storage directory, so the storage of every user can
     * be listed from it. For example, a primary directory of /storage/emulated/0 yields
     * /storage/emulated. A null parent, or an exception while reading the lazy value, falls back
     * to the fixed path.
     */
    val DefaultRootPath: () -> String = {
        runCatching {
            sDefaultRootDir.parent
        }.getOrNull() ?: "/storage/emulated"
    }

    /**
     * Although marked suspend, it calls no suspending function and does not change dispatcher, so
     * the whole tree walk runs on the caller's thread. A caller on the main thread would block
     * that thread for the length of the walk.
     */
    suspend fun scanAllFiles(file: File): ConcurrentHashMap<Int, ArrayList<File>> {
        val content = " scanAllFiles .. " + file.absolutePath
        // Logged with a fixed tag and message prefix. The path shown is the root's absolute path,
        // even when the File was built from a relative one.
        Log.d("StormClean", "TaskManager" + " , " + content)
        return classifyFileTree(file)
    }

    /**
     * Case-insensitive equality used by childOf and by the direct name checks in
     * scanQqPackageFiles, scanQqExternalFiles and scanWeChatCacheFiles. It is declared inside the
     * object, so it is available only where CacheScanner is in scope as the receiver, such as in
     * its own members.
     */
    fun String.safeEquals(other: String): Boolean {
        return this.equals(other, ignoreCase = true)
    }

    // Collects the non-empty cache dirs of apps that are still installed.
    fun scanAppCacheFiles(root: File, context: Context): ArrayList<CacheFile> {
        // Each child of Android/data is treated as a package directory named by its trimmed name.
        // A missing or unlistable Android/data folder leaves this list empty.
        val files = arrayListOf<CacheFile>()
        getAndroidDataDir(root)?.listFiles()?.apply {
            forEach {
                // return@forEach leaves only this lambda. A package directory without a cache
                // child is skipped before any package manager lookup, and the loop goes on with
                // the next one.
                val dir = it.findChild("cache") ?: return@forEach
                val packageName = it.name.trim()
                // getApplicationInfo throws when no installed package has this name, and
                // runCatching turns any such exception into a failed result instead of ending the
                // scan. The returned info is never read here; only success or failure matters.
                val lookup = runCatching {
                    context.packageManager?.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                }
                val installed = lookup.isSuccess
                // The entry is built before the check because its sizeBytes decides whether it is
                // kept. The second argument here is 2, while the wrappers below pass 1; CacheFile
                // decides what that value means.
                val entry = CacheFile(dir, 2)
                // Both conditions must hold. A folder of an uninstalled package, or one whose
                // sizeBytes is zero, is dropped and never reaches observers. For example, an
                // installed package with an empty cache folder adds nothing.
                if (installed && entry.sizeBytes > 0) {
                    files.add(entry)
                    // Observers get the cache directory itself, not the CacheFile wrapper, and
                    // only after the entry is in the list.
                    notifyFound(dir)
                }
            }
        }
        return files
    }

    /**
     * Expects root to be the package's own data folder, which scanQqCacheFiles passes in; a null
     * root returns an empty list. It looks in three places under root: children of a message
     * folder two fixed levels down, a mini files folder beside it, and chosen grandchildren of two
     * top-level folders.
     */
    fun scanQqPackageFiles(root: File?): ArrayList<File> {
        val files = arrayListOf<File>()
        val tencentDir = root?.findChild("tencent")
        val mobileqqDir = tencentDir?.findChild("mobileqq")
        // Each child of the message folder is tested against fixed names. Some are taken whole,
        // others only through a fixed sub-path, and any other name hits the else branch and is
        // skipped.
        mobileqqDir?.listFiles()?.apply {
            forEach action@{
                // when picks the first matching branch in order, so a name listed in two branches
                // would only ever be handled by the first one.
                when {
                    it.name.safeEquals("pddata") -> {
                        // The whole three-level chain must exist, or this child adds nothing. Only
                        // the last folder of the chain is added.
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
                    // Eight names, each taken whole when present as a child of the message folder.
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
        // Looked up whether or not the message folder existed, since it hangs off the same parent.
        // When found, the files folder is added whole.
        val miniProgramDir = tencentDir?.findChild("mini")?.findChild("files")
        miniProgramDir?.apply {
            addAndNotify(files, this)
        }

        // A second pass over root's own children, separate from the nested lookups above. Inside
        // two named folders only listed grandchildren are taken, each compared ignoring case.
        root?.listFiles()?.apply {
            forEach {
                when {
                    // listFiles on a plain file returns null, so a regular file with one of these
                    // names adds nothing. Other names fall through the when with no effect.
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
        // The result order is message-folder finds, then the mini files folder, then the top-level
        // finds, each group in the order its listing returned them.
        return files
    }

    /**
     * Takes three independent starting points, any of which may be null; a null one simply
     * contributes nothing. The wrapper below passes the package's data folder, a folder of shared
     * storage holding downloads, and the storage root. Entries found by name pattern below
     * micromsg folders are collected first but appended last.
     */
    fun scanWeChatCacheFiles(
        dataDir: File?,
        packagesDir: File?,
        root: File?
    ): ArrayList<File> {
        val files = ArrayList<File>()
        // The pattern scan runs first, so its finds reach observers before the fixed-path ones.
        // They are appended to files only at the end, however, so the list order differs from the
        // order in which observers heard about them.
        val chatMessageEntries = dataDir?.findChild("micromsg")?.let { dir ->
            collectMatchingFiles(dir)
        } ?: emptyList()
        // The same pattern scan, applied to a micromsg folder under packagesDir. A missing folder
        // gives an empty list through the elvis fallback.
        val chatArchiveEntries = packagesDir?.findChild("micromsg")?.let { dir ->
            collectMatchingFiles(dir)
        } ?: emptyList()

        // Two-level lookup from the storage root; only the innermost folder is taken, whole.
        root?.findChild("qmap")?.findChild("realtimemap")?.apply {
            addAndNotify(files, this)
        }
        // The entire files folder of the data directory is taken as one entry.
        dataDir?.findChild("files")?.apply {
            addAndNotify(files, this)
        }
        // Top-level children of packagesDir are checked by name. This when has no else, so other
        // names are ignored.
        packagesDir?.listFiles()?.apply {
            forEach {
                when {
                    it.name.safeEquals("TMAssistantSDK") -> {
                        // Only the download folder belonging to one package is taken, and only
                        // when both lookups succeed.
                        it.findChild("Download")?.findChild("com.tencent.mm")?.apply {
                            addAndNotify(files, this)
                        }
                    }
                    it.name.safeEquals("tassistant") -> {
                        // forEachNotNull skips whichever of the three subfolders is absent and
                        // adds the rest in argument order: pic, apk, gif.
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
        // A backup folder for the package, two levels below the storage root, taken whole when
        // present.
        root?.findChild("backup")?.findChild("com.tencent.mm")?.apply {
            addAndNotify(files, this)
        }
        // += on a mutable list appends every element after the fixed-path finds. These entries
        // were already announced during the pattern scan, so observers are not told again.
        files += chatMessageEntries
        files += chatArchiveEntries
        return files
    }

    /**
     * Unlike scanQqPackageFiles, root here is the storage root itself. The same nested folder
     * names are therefore looked up in shared storage instead of in the package's data folder, and
     * a different set of child names is taken.
     */
    fun scanQqExternalFiles(root: File?): ArrayList<File> {
        val files = arrayListOf<File>()
        val tencentDir = root?.findChild("tencent")
        val mobileqqDir = tencentDir?.findChild("mobileqq")
        // Most branches add a child whole; two add one fixed subfolder each. Unlisted names reach
        // else and are skipped.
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
        // Three top-level names of the storage root, one of them a dot-prefixed variant of
        // another, are added whole. Everything else at that level is left alone.
        root?.listFiles()?.apply {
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

    /** Calls the block for each user storage root: the children of DefaultRootPath. */
    inline fun scanAllUserDirs(block: (File) -> Unit) {
        (File(DefaultRootPath()).listFiles() ?: arrayOf(Environment.getExternalStorageDirectory())).forEach(block)
    }

    /**
     * coroutineScope gives the task a scope tied to this call. The call returns only after every
     * coroutine launched in that scope has finished, and a failure in one of them cancels the
     * others and is rethrown here.
     */
    suspend fun scanWeChat(context: Context): List<ScanResultFile> = coroutineScope { WeChatScanTask(context)(this) }

    /**
     * Same shape as scanWeChat, with QQScanTask in place of WeChatScanTask.
     */
    suspend fun scanQQ(context: Context): List<ScanResultFile> = coroutineScope { QQScanTask(context)(this) }

    /**
     * Adapts scanAppCacheFiles to the shared (scope, context, dir) shape used by the wrappers
     * below. The argument order differs: scanAppCacheFiles takes the directory first.
     */
    fun scanAppCacheFilesInternal(scope: CoroutineScope, context: Context, dir: File): List<CacheFile> =
        scanAppCacheFiles(dir, context)

    // WeChat keeps its data in Android/data/com.tencent.mm, its downloads under tencent, and its
    // map and backup folders at the root.
    fun scanWeChatCacheFiles(scope: CoroutineScope, context: Context, dir: File): List<CacheFile> =
        scanWeChatCacheFiles(getAndroidDataDir(dir)?.findChild("com.tencent.mm"), dir.findChild("tencent"), dir).map { CacheFile(it, 1) }

    /**
     * Concatenates package-folder finds and shared-storage finds. + builds a new list, so each
     * scan's own list is left as it was. Without Android/data or the package folder, null is
     * passed and the first part is empty. Every entry is wrapped with the value 1.
     */
    fun scanQqCacheFiles(scope: CoroutineScope, context: Context, dir: File): List<CacheFile> =
        (scanQqPackageFiles(getAndroidDataDir(dir)?.findChild("com.tencent.mobileqq")) + scanQqExternalFiles(dir)).map { CacheFile(it, 1) }

    /**
     * also sets scope on the new task and returns it, and the trailing () then calls invoke, so
     * the scope is set before the walk starts.
     */
    fun scanAppCacheFilesSpecific(scope: CoroutineScope, context: Context, dir: File): List<CacheFile> =
        AppCacheScanTask(dir).also { it.scope = scope }().map { CacheFile(it, 1) }

    /**
     * Unlike the other wrappers, returns classifyFileTree's map from kind to files instead of
     * CacheFile entries. Callers must handle the two result forms differently.
     */
    suspend fun scanAllFiles(scope: CoroutineScope, context: Context, dir: File) = scanAllFiles(dir)

    /** Deletes the files and adds their size to the cleaned-size record; returns that size. */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteFiles(files: List<FileItem>, context: Context): Long =
        withContext(Dispatchers.IO, DeleteFilesCoroutine(files, context, null) as suspend CoroutineScope.() -> Long)

    // Files by kind anywhere under the root: 12 logs, 13 installation packages, 14 temporary files.
    private fun classifyFileTree(root: File): ConcurrentHashMap<Int, ArrayList<File>> {
        // The map type allows concurrent access, but the lists inside are plain ArrayLists, all
        // filled on the calling thread during this walk.
        val kinds = ConcurrentHashMap<Int, ArrayList<File>>()
        // walkTopDown visits every entry at any depth, hidden ones included, and does not descend
        // into directories it cannot list. Directories themselves are filtered out, so only
        // regular files are classified.
        root.walkTopDown().filter { it.isFile }.forEach {
            // extension is the text after the last dot, lowercased here, so APK and Apk both
            // count. For example, backup.tar.tmp has extension tmp and is kind 14. A name with no
            // dot has an empty extension and is skipped by return@forEach.
            val kind = when (it.extension.lowercase()) {
                "log" -> 12
                "apk" -> 13
                "tmp", "temp" -> 14
                else -> return@forEach
            }
            // getOrPut creates a list the first time a kind appears, so the map holds only kinds
            // actually found. An empty tree gives an empty map, not three empty lists.
            kinds.getOrPut(kind) { ArrayList() }.add(it)
            // Each classified file is announced as soon as it is filed, before the walk goes on.
            notifyFound(it)
        }
        return kinds
    }

    /**
     * Case-insensitive two-level lookup. Returns null when root has no such child or one of the
     * folders cannot be listed.
     */
    fun getAndroidDataDir(root: File): File? = root.findChild("Android")?.findChild("data")

    // A child of the directory by name, ignoring case: "tencent" finds "Tencent".
    internal fun childOf(dir: File, name: String): File? = dir.listFiles()?.firstOrNull { it.name.safeEquals(name) }

    /**
     * Extension form of childOf, letting lookups chain as a?.findChild(x)?.findChild(y), so the
     * first missing level makes the whole chain null.
     */
    private fun File.findChild(name: String): File? = childOf(this, name)

    @JvmStatic
    fun addAndNotify(files: ArrayList<File>, file: File) {
        files.add(file)
        notifyFound(file)
    }

    /**
     * null is passed as the Observable because this object is not one, so observers must accept a
     * null first argument. With no observers registered, the call does nothing.
     */
    fun notifyFound(file: File) = observers.forEach { it.update(null, file) }

    /**
     * vararg keeps argument order, so block runs left to right and null arguments are skipped.
     */
    private fun forEachNotNull(vararg files: File?, block: (File) -> Unit) = files.forEach { it?.let(block) }

    /**
     * Regex.matches requires the whole name to match, not just a part of it. With
     * WECHAT_CACHE_NAMES, sns and SNS match but snsx does not. A new Regex is compiled on every
     * call, once per name checked.
     */
    fun matches(name: String, matcher: String): Boolean = Regex(matcher, RegexOption.IGNORE_CASE).matches(name)

    /**
     * Alternatives separated by |. Used with matches, each alternative must equal a whole folder
     * name, ignoring case.
     */
    private const val WECHAT_CACHE_NAMES = "cdntemp|failmsgfilecache|xlog|crash|wxacache|sns|image2|video|voice2|avatar"

    // The cache folders of a MicroMsg dir and of each account dir (32 hex digits) inside it.
    private fun collectMatchingFiles(dir: File): List<File> {
        val files = ArrayList<File>()
        // Searches two levels only. A top-level name in the list is taken whole. A name of exactly
        // 32 hex characters, in either case because of IGNORE_CASE, is searched one level deeper
        // for the same names. Anything else is ignored. For example, image2 directly inside is
        // added, and so is <32 hex>/video, but <32 hex>/sub/video is not.
        dir.listFiles()?.forEach {
            if (matches(it.name, WECHAT_CACHE_NAMES)) addAndNotify(files, it)
            else if (matches(it.name, "[0-9a-f]{32}")) it.listFiles()?.filter { child -> matches(child.name, WECHAT_CACHE_NAMES) }?.forEach { child -> addAndNotify(files, child) }
        }
        return files
    }

    // The shared cache and temp folders at the top of the root.
    fun collectAppCacheFiles(root: File?): List<File> {
        val files = ArrayList<File>()
        // The pattern allows one optional leading dot, so cache, .cache, TEMP and .tmp match while
        // ..cache or cache2 do not. A null root returns the empty list.
        root?.listFiles()?.filter { matches(it.name, "\\.?(cache|temp|tmp)") }?.forEach { addAndNotify(files, it) }
        return files
    }

    /** After a clean, scans that function's data again and posts it to the store its home card reads. */
    suspend fun rescanAfterClean(context: Context, functionId: Int?) {
        // Any other id, including null, matches no branch, and the call then does nothing.
        when (functionId) {
            // Each branch finishes its scan or query before posting, so an exception from the scan
            // leaves that store unchanged.
            103 -> CacheStore.weChatResults.postValue(scanWeChat(context))
            104 -> CacheStore.qqResults.postValue(scanQQ(context))
            // The three media ids refresh their stores from MediaQuery.instance lists rather than
            // by scanning directories.
            300 -> CacheStore.imageFiles.postValue(MediaQuery.instance.listImages(context))
            301 -> CacheStore.videoFiles.postValue(MediaQuery.instance.listVideos(context))
            302 -> CacheStore.audioFiles.postValue(MediaQuery.instance.listAudio(context))
        }
    }
}
