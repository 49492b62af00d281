package app.common;

/**
 * One finished or failed download, kept until it is reported.
 */
public final class DownloadRecord {
    /**
     * Both fields are final, so a record never changes once made.
     */
    public final String key;
    public final long downloaded;

    public DownloadRecord(String key, long downloaded) {
        this.key = key;
        this.downloaded = downloaded;
    }
}
