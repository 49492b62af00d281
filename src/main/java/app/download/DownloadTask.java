/*
 * Holds the shared state of one download: identifying key, names, expected MD5, byte counts,
 * status, retry count and listeners. Subclasses supply pause, start, resume, the type code and the
 * target file.
 */
package app.download;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DownloadTask {
    /**
     * A copy-on-write list lets listeners be iterated while others are being added.
     */
    public List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    public long downloaded; // 已下载数量
    public String name;
    public String fileName;
    public String key; //唯一标识一个文件
    public long total; //全部数量
    public boolean resumable = true;
    /**
     * The receiver installs only when this is non-empty and, upper-cased, equals the digest of the
     * downloaded file.
     */
    public String md5 = "";
    public int retryCount = 0;

    public void addListener(DownloadListener listener) {
        // Null and already-registered listeners are ignored, so each listener is notified once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public DownloadTask(String key, String name, String fileName, String md5) {
        this.key = key;
        this.name = name;
        this.fileName = fileName;
        this.md5 = md5;
    }

    public int status = 1;

    public abstract void pause();

    public abstract void start(boolean check);

    public abstract void resume();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public abstract int getType();

    public long getTotal() {
        return total;
    }

    public abstract File getFile();
}
