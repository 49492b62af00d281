/*
 * Holds a shared record list guarded by the instance's lock.
 */
package app.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The download records not yet reported.
 */
public final class DownloadRecordStore {
    public static final DownloadRecordStore instance = new DownloadRecordStore();
    private final List<DownloadRecord> records = new ArrayList<>();

    /**
     * Returns a copy taken under the lock, so callers can iterate it while the list changes.
     */
    public synchronized List<DownloadRecord> getAll() {
        return new ArrayList<>(records);
    }
}
