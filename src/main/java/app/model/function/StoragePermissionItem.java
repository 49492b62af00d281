package app.model.function;

import kotlin.collections.CollectionsKt;
public final class StoragePermissionItem extends PermissionItem {
    public static final StoragePermissionItem INSTANCE = new StoragePermissionItem();

    /**
     * Groups both external-storage read and write permissions under one entry.
     */
    public StoragePermissionItem() {
        super(2131165346, "文件读写权限", "清理内存垃圾,手机不卡顿", CollectionsKt.arrayListOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}), null);
    }
}
