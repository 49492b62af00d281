/*
 * Configures the Bugly SDK for crash reporting and for upgrades that are not checked
 * automatically. init keeps the application context in a field, sets the Beta options and installs
 * two listeners before calling Bugly.init: one opens BuglyUpgradeActivity when upgrade info
 * arrives, the other shows toasts for each check state and, after a download, compares the file's
 * MD5 with the task's before starting the package installer. The listeners read the context field,
 * so they depend on init having stored it.
 */
package app.upgrade;

import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.Beta;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;


import app.cleaner.main.util.common.Md5Utils;
import app.cleaner.main.util.common.ToastHolder;

import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;


import pho.men.stormclean.bugly.BuglyUpgradeActivity;

public final class BuglyHelper {
    public static volatile BuglyHelper instance;
    public Context context;

    /**
     * The argument is not used.
     */
    public BuglyHelper(Object marker) {
    }

    public final void init(final Context context, String channel, final boolean debug) {
        // The application context outlives any activity, so listeners holding it keep no activity
        // alive.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        Beta.autoInit = true;
        // No upgrade check runs on its own at startup.
        Beta.autoCheckUpgrade = false;
        // Downloads go to the external cache directory, which is null when external storage is
        // unavailable.
        Beta.storageDir = context.getExternalCacheDir();
        Beta.enableNotification = true;
        Beta.enableHotfix = false;
        Beta.upgradeListener = new UpgradeListener() {
            @Override
            public final void onUpgrade(int code, UpgradeInfo info, boolean first, boolean second) {
                // With null info nothing is opened.
                if (info != null) {
                    Intent intent = new Intent(BuglyHelper.this.context, BuglyUpgradeActivity.class);
                    // A new task is needed because the activity is started from the application
                    // context, not from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BuglyHelper.this.context.startActivity(intent);
                }
            }
        };
        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onUpgradeSuccess(boolean flag) {
                Log.d("StormClean", "BulgyUtils" + " , " + "  onUpgradeSuccess.... ");
            }

            @Override
            public void onUpgradeFailed(boolean flag) {
                Log.d("StormClean", "BulgyUtils" + " , " + "  onUpgradeFailed.... ");
                // These toasts use the context passed to init, captured by the listener, not the
                // stored application context.
                ToastHolder.show(context, "检测失败...");
            }

            @Override
            public void onUpgrading(boolean flag) {
                Log.d("StormClean", "BulgyUtils" + " , " + "  onUpgrading.... ");
                ToastHolder.show(context, "检测中...");
            }

            @Override
            public void onDownloadCompleted(boolean flag) {
                Log.d("StormClean", "BulgyUtils" + " , " + "  onDownloadCompleted.... ");
                // Without a strategy task nothing is checked or logged.
                DownloadTask task = Beta.getStrategyTask();
                if (task != null) {
                    Context appContext = BuglyHelper.this.context;
                    File file = task.getSaveFile();
                    String logMessage;
                    if (file.isFile() && file.exists()) {
                        // MD5 of the downloaded file; stays null on any failure, including a failed close
                        String md5 = null;
                        computeMd5:
                        if (!file.isFile()) {
                            System.err.println("文件不存在!" + file.getAbsolutePath());
                        } else {
                            FileInputStream input = null;
                            try {
                                MessageDigest digest = MessageDigest.getInstance("MD5");
                                input = new FileInputStream(file);
                                // The file is hashed in 4096-byte chunks, passing only the bytes
                                // each read returned: a 10000-byte file is read as 4096, 4096 and
                                // 1808 bytes, then -1 ends the loop.
                                byte[] buffer = new byte[4096];
                                while (true) {
                                    int read = input.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    digest.update(buffer, 0, read);
                                }
                                // TextUtils.equals compares exactly, so the letter case from
                                // Md5Utils.bytesToHex must match what getMD5 returns.
                                md5 = Md5Utils.bytesToHex(digest.digest());
                            } catch (FileNotFoundException ex) {
                                System.err.println("找不到文件");
                            } catch (IOException ex) {
                                System.err.println("IO异常");
                            } catch (NoSuchAlgorithmException ex) {
                                System.err.println("无MD5加密方法");
                            } finally {
                                if (input != null) {
                                    try {
                                        input.close();
                                    } catch (IOException ex) {
                                        System.err.println("IO异常");
                                        md5 = null;
                                        // The labeled break leaves the hashing block once the
                                        // close has failed.
                                        break computeMd5;
                                    }
                                }
                            }
                        }
                        if (md5 != null && TextUtils.equals(md5, task.getMD5())) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            Uri uri;
                            // From Android N, a file URI handed to another app throws, so a
                            // content URI is made through FileProvider; the authority, package
                            // name plus .fileProvider, must match a provider declared in the
                            // manifest, and the read grant lets the installer open it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                String packageName = appContext.getPackageName();
                                uri = FileProvider.getUriForFile(appContext, packageName + ".fileProvider", file);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                // Before N a plain file URI still works.
                                uri = Uri.fromFile(file);
                            }
                            intent.setDataAndType(uri, "application/vnd.android.package-archive");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                appContext.startActivity(intent);
                            } catch (Exception ex) {
                                Log.e("StormClean", "BulgyUtils , installApk file ", ex);
                                ToastHolder.show(appContext, "安装失败，请去" + file.getAbsolutePath() + "手动安装！");
                            }
                            // Returning skips the verification-error log below.
                            return;
                        }
                        // Reached when hashing failed or the MD5 did not match.
                        logMessage = "BulgyUtils" + " , " + ("文件校验错误，若安装失败，请去" + file.getAbsolutePath() + "将文件删除！");
                    } else {
                        logMessage = "BulgyUtils ,  文件不存在 .. ";
                    }
                    Log.d("StormClean", logMessage);
                }
            }

            @Override
            public void onUpgradeNoVersion(boolean flag) {
                Log.d("StormClean", "BulgyUtils" + " , " + "  onUpgradeNoVersion.... ");
                ToastHolder.show(context, "暂无更新...");
            }
        };
        // Registers the modules once; later calls still reset the upgrade settings and callbacks
        // above.
        Bugly.init(context, "YOUR_BUGLY_APP_ID", debug);
        // An empty channel leaves the default untouched. The channel is set only when reporting is
        // enabled at this point, which the init above has done.
        if (channel.length() > 0) {
            CrashReport.setAppChannel(context, channel);
        }
        // In debug builds, Java and native crash reporting are switched off right after init.
        if (debug) {
            CrashReport.closeCrashReport();
            CrashReport.closeNativeReport();
        }
    }
}
