package app.cleaner.main.util.common;

import java.io.File;

/**
 * Sizes and deletes files and folder trees.
 */
public final class FileSizeUtils {

    /**
     * The size of a file, or of everything under a folder; 0 when it does not exist.
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null on an I/O error, so an unreadable folder counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes a folder with everything under it.
     */
    public static void deleteDir(File dir) {
        // Children go first because File.delete cannot remove a folder that still has entries.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        // Failed deletes are ignored; what remains is known only by measuring again.
        dir.delete();
    }
}
