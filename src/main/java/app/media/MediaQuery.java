/*
 * Reads image, audio or video entries from the platform media store on external storage and turns
 * each row into a MediaFile. Each list method runs a content resolver query with its own column
 * projection, sorted on the date_modified column. It then hands the cursor to readCursor, which
 * reads columns by their position in that projection, drops rows whose file is missing or
 * unreadable, and closes the cursor. A null cursor gives an empty list. The three projections list
 * their first six columns in the same order, and readCursor relies on that order.
 */
package app.media;

import kotlin.ResultKt;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;


import app.model.MediaFile;

import java.io.File;
import java.util.ArrayList;

public final class MediaQuery {
    /**
     * Shared instance that the list methods call readCursor through; readCursor is static, so the
     * call does not depend on this object.
     */
    public static final MediaQuery instance = new MediaQuery();
    /**
     * Column order is a contract with readCursor: index 0 is the path, 1 the name, 2 the MIME
     * type, 3 and 4 the dates, 5 the size; with only six entries, images get a duration of 0.
     */
    public static final String[] IMAGE_PROJECTION = {
            "_data", "_display_name", "mime_type", "date_added", "date_modified", "_size"
    };
    /**
     * The seventh entry, duration, is read only because this array is longer than six.
     */
    public static final String[] AUDIO_PROJECTION = {
            "_data", "_display_name", "mime_type", "date_added", "date_modified", "_size", "duration"
    };
    /**
     * Same column order as the audio projection, so videos also get a duration.
     */
    public static final String[] VIDEO_PROJECTION = {
            "_data", "_display_name", "mime_type", "date_added", "date_modified", "_size", "duration"
    };

    public final ArrayList<MediaFile> listImages(Context context) {
        // The sort order names only the column, so SQL's default ascending order applies and the
        // oldest-modified rows come first.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,IMAGE_PROJECTION,
                null,null,MediaStore.Images.Media.DATE_MODIFIED);
        // ContentResolver.query may return null, for example when the provider is unavailable;
        // callers then get an empty list rather than null.
        if (cursor != null) {
            return instance.readCursor(cursor,IMAGE_PROJECTION);
        } else {
            return new ArrayList<>();
        }
    }

    public final ArrayList<MediaFile> listAudio(Context context) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,AUDIO_PROJECTION,
                null,null,MediaStore.Audio.Media.DATE_MODIFIED);
        if (cursor != null) {
            return instance.readCursor(cursor,AUDIO_PROJECTION);
        } else {
            return new ArrayList<>();
        }
    }

    public final ArrayList<MediaFile> listVideos(Context context) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,VIDEO_PROJECTION,
                null,null,MediaStore.Video.Media.DATE_MODIFIED);
        if (cursor != null) {
            return instance.readCursor(cursor,VIDEO_PROJECTION);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Closes the cursor before returning, so the caller must not use it afterwards; the returned
     * list keeps cursor order, minus the skipped rows.
     */
    public static ArrayList<MediaFile> readCursor(Cursor cursor, String[] projection) {
        ArrayList<MediaFile> result = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // If a column is absent or the path is null, the call or the File constructor
                // throws; the outer catch then ends the loop and returns the rows gathered so far.
                String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                File file = new File(path);
                // Rows pointing at deleted or unreadable files are skipped silently instead of
                // failing the whole query.
                if (file.exists() && file.canRead()) {
                    String name = cursor.getString(cursor.getColumnIndex(projection[1]));
                    String mimeType = cursor.getString(cursor.getColumnIndex(projection[2]));
                    long dateAdded = cursor.getLong(cursor.getColumnIndex(projection[3]));
                    long dateModified = cursor.getLong(cursor.getColumnIndex(projection[4]));
                    long fileSize = cursor.getLong(cursor.getColumnIndex(projection[5]));
                    // Stays 0 for images and whenever the duration column cannot be read.
                    long duration = 0L;
                    // Only audio and video projections carry a duration column
                    if (projection.length > 6) {
                        try {
                            // A missing duration column throws here; the inner catch keeps the row
                            // with a duration of 0 instead of ending the whole loop.
                            duration = cursor.getLong(cursor.getColumnIndexOrThrow(projection[6]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    File parentFile = file.getParentFile();
                    // For a path like /a/b/Camera/x.jpg this gives "Camera"; a path with no parent
                    // gives an empty string.
                    String folderName = parentFile != null ? parentFile.getName() : "";
                    result.add(new MediaFile(path, name,
                            folderName, mimeType,
                            dateAdded, dateModified,
                            fileSize, duration));
                }
            }
        } catch (Throwable e) {
            // The value built here is not kept; the catch only stops iteration at the first error
            // so that partial results and the close below still happen.
            ResultKt.createFailure(e);
        }
        // Placed after the try block so it runs both after a normal finish and after a caught
        // error.
        cursor.close();
        return result;
    }
}
