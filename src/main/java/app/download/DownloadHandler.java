/*
 * Reacts to network-type changes for one download concern, chosen by the type passed to the
 * constructor. Type 1 reports every stored download record through a background task when the new
 * network type is 1, 3 or 4. Type 2 reads a task, a pause flag and a tip fragment from args: it
 * resumes the task when the new type is 1, and otherwise pauses it unless mobile downloading is
 * allowed or confirmed. onNetworkChanged is synchronized, so calls on one handler run one at a
 * time, and any exception goes to the logger.
 */
package app.download;

import app.beta.ui.BetaTipFragment;
import app.beta.ui.UpgradeDialogManager;
import app.common.DownloadRecord;
import app.common.DownloadRecordStore;
import app.common.RecordReportTask;
import app.core.AppContext;
import app.dialog.DialogParamBean;
import app.task.TaskExecutor;
import support.log.LogUtils;

import java.util.ArrayList;

/*专门处理网络下载状态变化
* */
public class DownloadHandler {
    /**
     * For type 2, index 0 holds the DownloadTask, index 1 a Boolean set while a network pause is
     * pending, and index 2 the BetaTipFragment; the array is written in place, so the flag carries
     * over between calls.
     */
    public final Object[] args;
    public final int type;

    public DownloadHandler(int type, Object... args) {
        this.type = type;
        this.args = args;
    }

    public synchronized void onNetworkChanged(int before, int after) {
        try {
            switch (type) {
                case 1:
                    switch (after) {
                        case 1:
                        case 3:
                        case 4:
                            ArrayList<DownloadRecord> downloadList = (ArrayList) DownloadRecordStore.instance.getAll();
                            // Returns from the whole method, so no report task is submitted when
                            // nothing is stored.
                            if (downloadList == null || downloadList.isEmpty()) return;
                            RecordReportTask reportTask = new RecordReportTask(downloadList);
                            TaskExecutor.instance.submit(reportTask, true);
                    }
                    break;
                case 2:
                    final DownloadTask task = (DownloadTask) args[0];
                    final BetaTipFragment betaTipFragment = (BetaTipFragment) args[2];
                    switch (after) {
                        case 1:
                            task.resume();
                            LogUtils.info("continue download");
                            // The pending-pause flag is cleared once the task is running again.
                            args[1] = false;
                            betaTipFragment.refreshView();
                            break;
                        default:
                            // Pauses only when leaving network 1 or while an earlier pause is
                            // still pending; for example before=3, after=4 with the flag false
                            // does nothing.
                            if (before == 1 || (Boolean) args[1]) {
                                // Either permission leaves the download running and the flag
                                // untouched.
                                if (AppContext.instance.mobileDownloadAllowed || AppContext.instance.mobileDownloadConfirmed) return;
                                task.pause();
                                LogUtils.info("wifi network change to mobile network, stop download");
                                args[1] = true;
                                if (DialogParamBean.getDialogParamBean(AppContext.instance.context) != null) {
                                    UpgradeDialogManager.show(betaTipFragment, true);
                                    // Clearing the flag after the dialog is shown means a later
                                    // change between other network types will not pause again.
                                    args[1] = false;
                                }

                            }
                            break;
                    }
                    break;
            }

        } catch (Exception e) {
            if (!LogUtils.handle(e))
                e.printStackTrace();
        }
    }
}
