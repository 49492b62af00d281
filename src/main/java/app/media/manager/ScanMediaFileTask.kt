/*
 * Loads media rows from MediaStore for one scan type and publishes them to the view model's
 * mediaList. The mediaType id picks the table, and for two of the ids the scanFlags pick images or
 * videos restricted to one bucket name. All queries run on the IO dispatcher, and only the final
 * assignment runs on the caller's dispatcher. An unmatched id or flag, or a null cursor, yields an
 * empty list.
 */
package app.media.manager

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.app.Application
import app.util.AppHelpers
import android.provider.MediaStore.Audio
import android.provider.MediaStore.Images
import android.provider.MediaStore.Video
import app.media.MediaQuery
import app.model.MediaFile
import app.model.function.DuplicateFileFunction
import app.model.function.LargeFileFunction
import app.model.function.ProcessBoostFunction
import app.model.function.ThumbnailCleanFunction
import app.model.function.VideoCleanFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the view model that supplies the application context and receives the result.
 */
class ScanMediaFileTask(
    private val viewModel: MediaManagerViewModel,
    private val mediaType: Int,
    private val scanFlags: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every branch evaluates to an ArrayList, so a failed query with a null cursor falls back
        // to an empty list rather than null.
        val resultList = withContext<ArrayList<MediaFile>>(Dispatchers.IO) {
            val context = viewModel.getApplication<Application>()
            when {
                // The first three ids query the whole images, video and audio tables in turn, with
                // no selection, ordered by date_modified ascending.
                mediaType == VideoCleanFunction.INSTANCE.functionId ->
                    context.contentResolver.query(Images.Media.EXTERNAL_CONTENT_URI
                            , MediaQuery.IMAGE_PROJECTION, null, null, "date_modified")
                            ?.run { MediaQuery.readCursor(this, MediaQuery.IMAGE_PROJECTION) }
                            ?: arrayListOf()
                mediaType == DuplicateFileFunction.INSTANCE.functionId ->
                    context.contentResolver.query(Video.Media.EXTERNAL_CONTENT_URI
                            , MediaQuery.VIDEO_PROJECTION, null, null, "date_modified")
                            ?.run { MediaQuery.readCursor(this, MediaQuery.VIDEO_PROJECTION) }
                            ?: arrayListOf()
                mediaType == ProcessBoostFunction.INSTANCE.functionId ->
                    context.contentResolver.query(Audio.Media.EXTERNAL_CONTENT_URI
                            , MediaQuery.AUDIO_PROJECTION, null, null, "date_modified")
                            ?.run { MediaQuery.readCursor(this, MediaQuery.AUDIO_PROJECTION) }
                            ?: arrayListOf()
                // For this id the image flag is checked before the video flag, so flags matching
                // both give images. LIKE with no wildcard matches the bucket name exactly,
                // ignoring ASCII case in SQLite.
                mediaType == LargeFileFunction.INSTANCE.functionId -> when {
                    AppHelpers.isImageType(scanFlags) ->
                        context.contentResolver.query(Images.Media.EXTERNAL_CONTENT_URI
                                , MediaQuery.IMAGE_PROJECTION, "bucket_display_name like ? ", arrayOf("Weixin"), "date_modified")
                                ?.run { MediaQuery.readCursor(this, MediaQuery.IMAGE_PROJECTION) }
                                ?: arrayListOf()
                    AppHelpers.isVideoType(scanFlags) ->
                        context.contentResolver.query(Video.Media.EXTERNAL_CONTENT_URI
                                , MediaQuery.VIDEO_PROJECTION, "bucket_display_name like ? ", arrayOf("Weixin"), "date_modified")
                                ?.run { MediaQuery.readCursor(this, MediaQuery.VIDEO_PROJECTION) }
                                ?: arrayListOf()
                    else -> arrayListOf()
                }
                // This branch has the same shape as the one above, with a different bucket name.
                mediaType == ThumbnailCleanFunction.INSTANCE.functionId -> when {
                    AppHelpers.isImageType(scanFlags) ->
                        context.contentResolver.query(Images.Media.EXTERNAL_CONTENT_URI
                                , MediaQuery.IMAGE_PROJECTION, "bucket_display_name like ? ", arrayOf("qq"), "date_modified")
                                ?.run { MediaQuery.readCursor(this, MediaQuery.IMAGE_PROJECTION) }
                                ?: arrayListOf()
                    AppHelpers.isVideoType(scanFlags) ->
                        context.contentResolver.query(Video.Media.EXTERNAL_CONTENT_URI
                                , MediaQuery.VIDEO_PROJECTION, "bucket_display_name like ? ", arrayOf("qq"), "date_modified")
                                ?.run { MediaQuery.readCursor(this, MediaQuery.VIDEO_PROJECTION) }
                                ?: arrayListOf()
                    else -> arrayListOf()
                }
                else -> arrayListOf()
            }
        }
        // The assignment replaces the previous list entirely, including with an empty list when
        // nothing matched.
        viewModel.mediaList.value = resultList
    }
}
