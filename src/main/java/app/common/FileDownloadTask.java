/*
 * getFile returns the file field as it stands, which is null until something assigns it.
 */
package app.common;

import app.download.DownloadTask;

import java.io.File;

/**
 * A download into a file.
 */
public abstract class FileDownloadTask extends DownloadTask {
    public File file;

    public FileDownloadTask(String key, String name, String fileName, String md5) {
        super(key, name, fileName, md5);
    }

    @Override
    public File getFile() {
        return file;
    }
}
