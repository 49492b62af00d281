/*
 * Carries a view type and a list of file items as one adapter entry, with equality and hashing
 * over both.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Groups a list adapter's items under a view type. getItemType() returns itemType, which decides
 * how the group is shown.
 */
public final class ScanResultFile implements MultiItemEntity {
    public final int itemType;
    public final List<FileItem> files;

    @SuppressWarnings("unchecked")
    public ScanResultFile(int itemType, List<? extends FileItem> files) {
        this.itemType = itemType;
        // The cast stores the caller's list itself rather than a copy, so later changes to that
        // list also change this entry's hashCode and equals.
        this.files = (List<FileItem>) files;
    }

    @Override
    public int hashCode() {
        int i = this.itemType * 31;
        List<FileItem> list = this.files;
        // A null list hashes as 0; otherwise the list hash comes from its elements' hashCode, so
        // CacheFile elements count by file and tag.
        return i + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ScanResultFile(itemType=");
        b.append(this.itemType);
        b.append(", files=");
        b.append(this.files);
        b.append(")");
        return b.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScanResultFile) {
                ScanResultFile scanResultFile = (ScanResultFile) other;
                if (this.itemType == scanResultFile.itemType && Intrinsics.areEqual(this.files, scanResultFile.files)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
