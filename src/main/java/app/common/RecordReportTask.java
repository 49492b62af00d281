/*
 * As a Runnable, writes one info log line for each record, with its key and downloaded count, in
 * list order.
 */
package app.common;

import java.util.List;

import support.log.LogUtils;

/**
 * Reports download records; here they go to the log.
 */
public final class RecordReportTask implements Runnable {
    private final List<DownloadRecord> records;

    /**
     * Keeps a reference to the given list, not a copy.
     */
    public RecordReportTask(List<DownloadRecord> records) {
        this.records = records;
    }

    @Override
    public void run() {
        for (DownloadRecord record : records) {
            LogUtils.info("download " + record.key + " " + record.downloaded);
        }
    }
}
