/*
 * Singleton PermissionItem covering the Android READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE
 * permissions. A drawable resource id is passed as its id, and its name and description are fixed
 * Chinese text.
 */
package app.model.function;

import pho.men.stormclean.R;

import kotlin.collections.CollectionsKt;
public final class StoragePermissionItem extends PermissionItem {
    public static final StoragePermissionItem INSTANCE = new StoragePermissionItem();

    public StoragePermissionItem() {
        super(R.drawable.ic_permission_storage, "文件读写权限", "清理内存垃圾,手机不卡顿", CollectionsKt.arrayListOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}), null);
    }
}
