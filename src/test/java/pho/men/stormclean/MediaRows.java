/*
 * Answers MediaStore-style queries under the media authority from a static row list, which install
 * clears and add fills. query keeps the rows whose kind appears as a path segment of the URI. When
 * a selection is given, it also keeps only rows whose bucket equals the first argument, ignoring
 * case. Each kept row's columns are built from the file path and the stored size.
 */
package pho.men.stormclean;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's MediaStore for tests: rows for real files, by kind (images, video, audio) and bucket.
 */
public class MediaRows extends ContentProvider {
    /**
     * Each row holds kind, absolute path, bucket name and size as text. The list is static, so
     * rows persist between tests until install clears them.
     */
    private static final List<String[]> rows = new ArrayList<>();

    /** Registers the provider with no rows. */
    public static void install() {
        rows.clear();
        Robolectric.setupContentProvider(MediaRows.class, "media");
    }

    /** Adds a row for the file, whose parent folder is its bucket. */
    public static void add(String kind, File file) {
        // For DCIM/Camera/photo.jpg the bucket is Camera. The size is read now, so the file must
        // already hold its bytes.
        rows.add(new String[]{kind, file.getAbsolutePath(), file.getParentFile().getName(), String.valueOf(file.length())});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] row : rows) {
            // The selection text itself is never parsed; any non-null selection filters on the
            // bucket using args[0].
            if (uri.getPath().contains("/" + row[0] + "/") && (selection == null || row[2].equalsIgnoreCase(args[0]))) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case "_data": values[i] = row[1]; break;
                        case "_display_name": values[i] = new File(row[1]).getName(); break;
                        case "mime_type": values[i] = row[0] + "/*"; break;
                        case "_size": values[i] = Long.parseLong(row[3]); break;
                        case "date_added":
                        // Both dates come from the file's modification time, in seconds as
                        // MediaStore stores them.
                        case "date_modified": values[i] = new File(row[1]).lastModified() / 1000; break;
                        // Every other requested column gets 0, so each row matches the
                        // projection's width.
                        default: values[i] = 0L;
                    }
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes are ignored: nothing is stored, and zero rows are reported as changed.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
