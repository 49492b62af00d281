/*
 * Reads the active network's type through ConnectivityManager and opens the system installer for
 * an APK through a FileProvider URI.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The network in use and package installs.
 */
public final class DeviceUtils {
    /** 0 none, 1 Wi-Fi, 2 mobile data. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Having no active network, or one that is not yet connected, counts as none.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, is reported as 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /** Opens the package installer for the downloaded package. */
    public static void installApk(Context context, File apk, String md5) {
        // The authority is the package name plus ".fileProvider" and must match a declared
        // provider.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
        // Grants the installer read access to the content URI. NEW_TASK allows a start from a
        // non-activity context.
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
