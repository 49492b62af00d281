package app.cache2

import java.io.File
import java.util.Observer
import kotlinx.coroutines.CoroutineScope

/**
 * Scans for app cache files.
 */
object CacheScanner {

    /**
     * Listeners told about each directory this scanner adds directly. Each gets update(null, dir),
     * so the first argument is always null and the second is the File that was just added.
     */
    internal val observers = ArrayList<Observer>()

    /**
     * Scans one storage root for known per-package directories under Android/data and returns them
     * together with the results of collectAppCacheFiles for the same root.
     */
    internal class AppCacheScanTask(private val file: File?) {

        // Callers may set this, but nothing in invoke reads it.
        var scope: CoroutineScope? = null

        // Returns the directories matched under Android/data first, then whatever
        // collectAppCacheFiles returns for the same root. If the root is null, or Android or data
        // cannot be resolved, the first part is empty.
        operator fun invoke(): ArrayList<File> {
            // The returned list. It is filled only after the walk below finishes, so the
            // Android/data matches always come before the collectAppCacheFiles entries.
            val list = ArrayList<File>()
            // Collects matches during the walk. Directly added entries and FileCollectCallback
            // results both go here, in the order they are found.
            val files = ArrayList<File>()
            // Each step of the path (root, then Android, then data) is a nullable lookup. A
            // missing step skips the whole walk without failing.
            file?.let { childOf(it, "Android") }?.let {
                childOf(it, "data")?.let {
                    // listFiles returns null when data is not a readable directory. In that case
                    // no entries are examined.
                    it.listFiles()?.let {
                        for (f in it) {
                            // The name is trimmed and upper-cased, and each literal below is
                            // upper-cased too, so the match ignores case and surrounding spaces.
                            // For example, " Com.Zhihu.Android" matches.
                            var fName = f.name.trim().toUpperCase()
                            // Each entry matches at most one branch of this else-if chain.
                            // Matching stops at the first equal name.
                            if (fName == "com.taobao.taobao".toUpperCase()) {
                                // any cache from taobao?
                                childOf(f, "files")?.let {
                                    // The directory is added before listeners are told, so a
                                    // listener that reads the list already sees it.
                                    files.add(it)

                                    // Listeners are only told about directories added directly.
                                    // Directories handed to a FileCollectCallback are not
                                    // announced here.
                                    observers.forEach { observer ->
                                        observer.update(null, it)
                                    }
                                }
                            } else {
                                // Recomputes the same value as before. The entry does not change
                                // between checks.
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
                                        // This package's candidates are subdirectories of files
                                        // rather than files itself.
                                        if (fName == "com.tencent.qqlive".toUpperCase()) {
                                            childOf(f, "files")?.let {
                                                // Fixed five slots. Any slot whose subdirectory is
                                                // missing stays null and is skipped below.
                                                val fl =
                                                    arrayOf<File?>(
                                                        childOf(it, ".webapp"),
                                                        childOf(it, "image"),
                                                        childOf(it, "ad"),
                                                        childOf(it, "p_image"),
                                                        childOf(it, ".res")
                                                    )

                                                // The first argument differs per package (0 through
                                                // 7 below). Its meaning is defined by
                                                // FileCollectCallback.
                                                val collector = FileCollectCallback(0, files)
                                                // The range 0..4 must match the five slots of fl.
                                                // Adding a slot without widening the range leaves it
                                                // unscanned, and narrowing the array makes this loop
                                                // throw.
                                                for (iterator in 0..4) {
                                                    fl[iterator]?.let {
                                                        collector.collect(it)
                                                    }
                                                }
                                                // This nested path is added whole, independently of
                                                // the five collected slots.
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

                                                // Also runs whenever files exists, regardless of
                                                // whether the tencent path was found.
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
                                            // This package adds two sibling directories, files and
                                            // files.WL, each on its own.
                                            if (fName == "com.sdu.didi.psnger".toUpperCase()) {
                                                // these are caches from didi
                                                childOf(f, "files")?.let {
                                                    files.add(it)

                                                    observers.forEach { observer ->
                                                        observer.update(null, it)
                                                    }
                                                }
                                                childOf(f, "files.WL")?.let {
                                                    files.add(it)
                                                    observers.forEach { observer ->
                                                        observer.update(null, it)
                                                    }
                                                }
                                            } else {
                                                fName = f.name.trim().toUpperCase()
                                                // Same literal as the previous condition.
                                                if (fName == "com.sdu.didi.psnger".toUpperCase()) {
                                                    // caches from didi
                                                    childOf(f, "files")?.let {
                                                        val cacheDirs =
                                                            arrayOf<File?>(
                                                                childOf(it, "resources"),
                                                                childOf(it, "posternnarchs")
                                                            )

                                                        val collector = FileCollectCallback(1, files)
                                                        // The range 0..1 must stay in step with the two
                                                        // entries of cacheDirs.
                                                        for (iterator2 in 0..1) {
                                                            cacheDirs[iterator2]?.let {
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
                                                            if (fName == "com.autonavi.minimap".toUpperCase()) {
                                                                // Two subdirectories go to the collector. A third
                                                                // nested path, autonavi/apk, is added directly.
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

                                                                    // The range is tied to the two-element cacheDirs
                                                                    // array.
                                                                    for (iterator3 in 0..1) {
                                                                        cacheDirs[iterator3]?.let {
                                                                            collector.collect(it)
                                                                        }
                                                                    }
                                                                    // Checked after the collector runs, so collected
                                                                    // results come before this entry in files.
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
                                                                            // The mixed-case literal is upper-cased like the
                                                                            // rest, so its casing has no effect on the match.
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
                                                                                if (fName == "com.ximalaya.ting.android".toUpperCase()) {
                                                                                    // ximalaya media cache
                                                                                    childOf(
                                                                                        f,
                                                                                        "files"
                                                                                    )?.let {
                                                                                        // Four slots, matched by the 0..3 loop below.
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
                                                                                        // The upper bound 3 is the last index of
                                                                                        // mediaCacheDirs.
                                                                                        for (iterator4 in 0..3) {
                                                                                            mediaCacheDirs[iterator4]?.let {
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
                                                                                            // The range 0..1 covers both entries of cacheDirs.
                                                                                            for (iterator5 in 0..1) {
                                                                                                cacheDirs[iterator5]?.let {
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
                                                                                                // The range 0..1 covers both entries of cacheDirs.
                                                                                                for (iterator6 in 0..1) {
                                                                                                    cacheDirs[iterator6]?.let {
                                                                                                        collector.collect(
                                                                                                            it
                                                                                                        )
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            fName = f.name.trim().toUpperCase()
                                                                                            if (fName == "com.miui.video".toUpperCase()) {
                                                                                                childOf(
                                                                                                    f,
                                                                                                    "files"
                                                                                                )?.let {
                                                                                                    // Only the deepest directory of this chain is added.
                                                                                                    // If mars or its child is missing, nothing is added
                                                                                                    // for this package.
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
                                                                                                        // The range 0..1 covers both entries of cacheDirs.
                                                                                                        for (iterator7 in 0..1) {
                                                                                                            cacheDirs[iterator7]?.let {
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
                                                                                                            // Three slots, indices 0 to 2.
                                                                                                            for (iterator8 in 0..2) {
                                                                                                                pluginDir[iterator8]?.let {
                                                                                                                    collector.collect(
                                                                                                                        it
                                                                                                                    )
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    } else {
                                                                                                        fName = f.name.trim().toUpperCase()
                                                                                                        if (fName == "com.android.email".toUpperCase()) {

                                                                                                            childOf(
                                                                                                                f,
                                                                                                                "files"
                                                                                                            )?.let {
                                                                                                                // A single named child of files is taken, not files
                                                                                                                // itself.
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

                                                                                                                if (fName == "com.xiaomi.market".toUpperCase()) {
                                                                                                                    childOf(
                                                                                                                        f,
                                                                                                                        "files"
                                                                                                                    )?.let {
                                                                                                                        // Only the cmsVideo child is added. Other contents
                                                                                                                        // of files are left out.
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
                                                                                                                            // Only adstyles is added, and only if it exists.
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
                                                                                                                                    // Two levels deep, tencentedu then biz. The add
                                                                                                                                    // happens only when both exist.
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
                                                                                                                                        // Only the awcn_strategy child is added for this
                                                                                                                                        // package.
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
            // Matches found under Android/data go first in the result.
            list.addAll(files)
            // The second call receives the same possibly null root, and its results follow the
            // matches.
            list.addAll(CacheScanner.collectAppCacheFiles(file))
            return (list)
        }
    }

}
