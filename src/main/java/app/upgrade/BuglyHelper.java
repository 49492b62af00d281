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

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import app.cleaner.main.util.common.Md5Utils;
import app.cleaner.main.util.common.ToastHolder;

import d.j.a.b;
import app.download.c;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import d.j.a.g.b1;
import d.j.a.g.t;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import pho.men.stormclean.bugly.BuglyUpgradeActivity;

public final class BuglyHelper {
    public static volatile BuglyHelper instance;
    public Context context;

    public BuglyHelper(DefaultConstructorMarker marker) {
    }

    /**
     * Configures the upgrade module before the crash-report init block, so its callbacks are in
     * place when that init runs. The stored context is the application context, so the callbacks
     * do not keep an activity alive.
     */
    public final void init(final Context context, String channel, final boolean debug) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        Beta.G = true;
        Beta.B = false;
        Beta.C = context.getExternalCacheDir();
        Beta.K = true;
        Beta.J = false;
        Beta.D = new UpgradeListener() {
            @Override // UpgradeListener
            public final void a(int code, UpgradeInfo info, boolean first, boolean second) {
                if (info != null) {
                    Intent intent = new Intent(BuglyHelper.this.context, BuglyUpgradeActivity.class);
                    // This is FLAG_ACTIVITY_NEW_TASK. It is needed because the activity is started
                    // from the application context, not from an activity.
                    intent.setFlags(268435456);
                    BuglyHelper.this.context.startActivity(intent);
                }
            }
        };
        Beta.E = new UpgradeStateListener() {
            @Override
            public void a(boolean flag) {
                Log.d("StormClean", "BulgyUtils" + " , " + "  onUpgradeSuccess.... ");
            }

            @Override
            public void b(boolean flag) {
                Log.d("StormClean", "BulgyUtils" + " , " + "  onUpgradeFailed.... ");
                ToastHolder.show(context, "检测失败...");
            }

            @Override
            public void c(boolean flag) {
                Log.d("StormClean", "BulgyUtils" + " , " + "  onUpgrading.... ");
                ToastHolder.show(context, "检测中...");
            }

            @Override
            public void d(boolean flag) {
                Log.d("StormClean", "BulgyUtils" + " , " + "  onDownloadCompleted.... ");
                c task = Beta.j();
                if (task != null) {
                    Context mContext = BuglyHelper.this.context;
                    File file = ((b1) task).k;
                    String logMessage;
                    if (file.isFile() && file.exists()) {
                        // MD5 of the downloaded file; stays null on any failure, including a failed close
                        String md5 = null;
                        computeMd5:
                        if (!file.isFile()) {
                            System.err.println("文件不存在!" + file.getAbsolutePath());
                        } else {
                            FileInputStream fis = null;
                            try {
                                MessageDigest md = MessageDigest.getInstance("MD5");
                                fis = new FileInputStream(file);
                                byte[] buffer = new byte[4096];
                                while (true) {
                                    int read = fis.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    md.update(buffer, 0, read);
                                }
                                md5 = Md5Utils.bytesToHex(md.digest());
                            } catch (FileNotFoundException ex) {
                                System.err.println("找不到文件");
                            } catch (IOException ex) {
                                System.err.println("IO异常");
                            } catch (NoSuchAlgorithmException ex) {
                                System.err.println("无MD5加密方法");
                            } finally {
                                if (fis != null) {
                                    try {
                                        fis.close();
                                    } catch (IOException ex) {
                                        System.err.println("IO异常");
                                        md5 = null;
                                        break computeMd5;
                                    }
                                }
                            }
                        }
                        // The package installer opens only when the file's MD5 matches the task's
                        // expected value. A null or mismatched hash only logs, so an incomplete or
                        // altered download is never offered for install.
                        if (md5 != null && TextUtils.equals(md5, task.h_3)) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            Uri fromFile;
                            if (Build.VERSION.SDK_INT >= 24) {
                                String packageName = mContext.getPackageName();
                                fromFile = FileProvider.getUriForFile(mContext, packageName + ".fileProvider", file);
                                intent.addFlags(1);
                            } else {
                                fromFile = Uri.fromFile(file);
                            }
                            intent.setDataAndType(fromFile, "application/vnd.android.package-archive");
                            intent.addFlags(268435456);
                            try {
                                mContext.startActivity(intent);
                            } catch (Exception ex) {
                                Log.e("StormClean", "BulgyUtils , installApk file ", ex);
                                ToastHolder.showMessage(mContext, "安装失败，请去" + file.getAbsolutePath() + "手动安装！");
                            }
                            return;
                        }
                        logMessage = "BulgyUtils" + " , " + ("文件校验错误，若安装失败，请去" + file.getAbsolutePath() + "将文件删除！");
                    } else {
                        logMessage = "BulgyUtils ,  文件不存在 .. ";
                    }
                    Log.d("StormClean", logMessage);
                }
            }

            @Override
            public void e(boolean flag) {
                Log.d("StormClean", "BulgyUtils" + " , " + "  onUpgradeNoVersion.... ");
                ToastHolder.show(context, "暂无更新...");
            }
        };
        // An empty channel leaves the default untouched. The channel is set only when reporting is
        // enabled at this point; on a first call that comes before the init below sets the enable
        // flag, so the channel is only logged as skipped.
        if (channel.length() > 0) {
            if (!d.j.a.d_2.a) {
                Log.w("CrashReport", "Can not set App channel because Bugly is disable.");
            } else {
                d.j.a.f.c.a.c.f(context).B = channel;
                NativeCrashHandler handler = NativeCrashHandler.f();
                if (handler != null) {
                    handler.c(12, channel);
                }
            }
        }
        // Guarded by a class lock and a one-shot flag, so repeated init calls register the modules
        // only once. Later calls still reset the upgrade settings and callbacks above.
        synchronized (i.class) {
            if (!i.a_4) {
                i.a_4 = true;
                if ((i.b_3 = t.a(context)) == null) {
                    Log.e("CrashReport", "init arg 'context' should not be null!");
                } else {
                    d.j.a.d_2.b(b.f());
                    d.j.a.c moduleInfo = Beta.Y;
                    moduleInfo.a_4 = 1002;
                    moduleInfo.c_3 = "1.5.0";
                    moduleInfo.b_3 = "G10";
                    d.j.a.d_2.b(moduleInfo);
                    d.j.a.d_2.a = true;
                    d.j.a.d_2.a(i.b_3, "YOUR_BUGLY_APP_ID", debug);
                }
            }
        }
        // In debug builds, Java and native crash reporting are switched off right after init. Each
        // step checks that reporting is enabled and initialized, and only logs a warning
        // otherwise.
        if (debug) {
            closeCrashReport:
            {
                String warning;
                if (!d.j.a.d_2.a) {
                    warning = "Can not close crash report because bugly is disable.";
                } else {
                    b crashModule = b.f();
                    boolean initialized;
                    synchronized (crashModule) {
                        initialized = crashModule.d_4;
                    }
                    if (initialized) {
                        d.j.a.f.d.f crashManager = d.j.a.f.d.f.c();
                        synchronized (crashManager) {
                            crashManager.c_3.g();
                            crashManager.b();
                            crashManager.f.e(false);
                        }
                        break closeCrashReport;
                    }
                    warning = "CrashReport has not been initialed! pls to call method 'initCrashReport' first!";
                }
                Log.w("CrashReport", warning);
            }
            if (!d.j.a.d_2.a) {
                Log.w("CrashReport", "Can not close native report because bugly is disable.");
            } else {
                b crashModule = b.f();
                boolean initialized;
                synchronized (crashModule) {
                    initialized = crashModule.d_4;
                }
                if (!initialized) {
                    Log.e("CrashReport", "CrashReport has not been initialed! pls to call method 'initCrashReport' first!");
                } else {
                    d.j.a.f.d.f.c().b();
                }
            }
        }
    }
}
