/*
 * Fills the dialog with one row per item, showing its icon, name and description, and wires the
 * open button. On the older branch, the button asks for every item's permissions in one runtime
 * request with code 1, and the answer goes to the host activity. Otherwise it opens the all-files
 * access settings page for this package. Either way the dialog dismisses itself straight after,
 * without waiting for the user's answer.
 */
package app.ui.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import app.model.function.PermissionItem;
import pho.men.stormclean.R;

/**
 * Lists the permissions the app needs and asks for them: the runtime permissions up to Android 10,
 * all-files access from Android 11 on.
 */
public class PermissionDialog extends Dialog {
    private final Activity activity;
    private final List<? extends PermissionItem> items;

    public PermissionDialog(Activity activity, List<? extends PermissionItem> items) {
        super(activity, R.style.AppDialog_Alert);
        this.activity = activity;
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        ViewGroup list = findViewById(R.id.rlv_dialog_permission);
        for (PermissionItem item : items) {
            // Inflating with the list as parent but not attaching gives the row the list's layout
            // params; rows are then added in item order.
            View row = getLayoutInflater().inflate(R.layout.item_dialog_permission, list, false);
            ((ImageView) row.findViewById(R.id.iv_item_dialog_permission_icon)).setImageResource(item.permissionId);
            ((TextView) row.findViewById(R.id.tv_item_dialog_permission_title)).setText(item.permissionName);
            ((TextView) row.findViewById(R.id.tv_item_dialog_permission_subtitle)).setText(item.permissionDesc);
            list.addView(row);
        }
        findViewById(R.id.btn_dialog_permission_open).setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // The items' lists are joined as given, so a permission shared by two items
                // appears twice in the array.
                List<String> permissions = new ArrayList<>();
                for (PermissionItem item : items) {
                    permissions.addAll(item.permissionList);
                }
                // Request code 1 is the code the activity's onRequestPermissionsResult receives.
                ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), 1);
            } else {
                // The package: URI opens the page for this app rather than the list of all apps.
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())));
            }
            dismiss();
        });
    }
}
