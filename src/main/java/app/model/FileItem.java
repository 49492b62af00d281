/*
 * Holds a file, its size in bytes and a mutable selection flag; mask bit 2 makes the size come
 * from disk and bit 4 forces selection.
 */
package app.model;

import java.io.File;

import app.cleaner.main.util.common.FileSizeUtils;

public class FileItem {
    public final File file;
    public final long sizeBytes;
    public boolean selected;

    public FileItem(File file, long sizeBytes, boolean selected, int mask) {
        long size = (mask & 2) != 0 ? FileSizeUtils.getFileSize(file) : sizeBytes;
        selected = (mask & 4) != 0 ? true : selected;
        this.file = file;
        this.sizeBytes = size;
        this.selected = selected;
    }
}
