/*
 * Base for permission entries: an int id, a display name, a description and the list of Android
 * permission strings the entry covers. StoragePermissionItem supplies the storage entry.
 */
package app.model.function;

import java.util.List;


public abstract class PermissionItem {
    public final int permissionId;
    public final String permissionName;
    public final String permissionDesc;
    public final List<String> permissionList;

    public PermissionItem(int permissionId, String permissionName, String permissionDesc, List permissionList, Object marker) {
        this.permissionId = permissionId;
        this.permissionName = permissionName;
        this.permissionDesc = permissionDesc;
        this.permissionList = permissionList;
    }
}
