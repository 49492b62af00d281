/*
 * Gathers WeChat files in three groups. The first holds cache files that CacheScanner finds in
 * each user directory. The other two hold images and videos from MediaStore in buckets matching
 * "Weixin", each turned into a list by MediaQuery.readCursor. The cache group is always the first
 * entry, even when it is empty, while the image and video groups are added only when their lists
 * are non-empty.
 */
package app.cache

import android.content.Context
import android.provider.MediaStore
import app.model.CacheFile
import app.model.MediaFile
import app.model.ScanResultFile
import app.media.MediaQuery
import kotlinx.coroutines.CoroutineScope

class WeChatScanTask(private val context: Context) {

    suspend operator fun invoke(scope: CoroutineScope): ArrayList<ScanResultFile> {
        val wechatList = ArrayList<CacheFile>()
        CacheScanner.scanAllUserDirs { dir ->
            wechatList.addAll(
                CacheScanner.scanWeChatCacheFiles(
                    scope,
                    context,
                    dir
                )
            )
        }

        // Without wildcards, the LIKE selection matches a bucket named "Weixin" in full, with
        // ASCII case ignored as SQLite LIKE does. Results are sorted by date_modified ascending.
        val imageCursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaQuery.IMAGE_PROJECTION,
            "bucket_display_name like ? ",
            arrayOf("Weixin"),
            "date_modified"
        )

        // A null cursor gives an empty list here, so the image group is left out of the result.
        val wechatImageList =
            if (imageCursor != null) MediaQuery.readCursor(
                imageCursor,
                MediaQuery.IMAGE_PROJECTION
            ) else ArrayList<MediaFile>()


        val videoCursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            MediaQuery.VIDEO_PROJECTION,
            "bucket_display_name like ? ",
            arrayOf("Weixin"),
            "date_modified"
        )

        // A null video cursor likewise gives an empty list, and the video group is omitted.
        val wechatVideoList =
            if (videoCursor != null) MediaQuery.readCursor(
                videoCursor,
                MediaQuery.VIDEO_PROJECTION
            ) else ArrayList<MediaFile>()


        // result category ids: 1 cache files, 2 images, 3 videos
        val resultList = ArrayList<ScanResultFile>()
        resultList.add(ScanResultFile(1, wechatList))
        if (wechatImageList.isNotEmpty()) {
            resultList.add(ScanResultFile(2, wechatImageList))
        }
        if (wechatVideoList.isNotEmpty()) {
            resultList.add(ScanResultFile(3, wechatVideoList))
        }

        return resultList

    }


}
