/*
 * Callbacks a download task reports to: start, completion, and failure with a code and message.
 */
package app.download;

public interface DownloadListener {
    void onStart(DownloadTask downloadTask);

    void onComplete(DownloadTask downloadTask);

    void onFail(DownloadTask downloadTask, int errorCode, String errorMessage);
}
