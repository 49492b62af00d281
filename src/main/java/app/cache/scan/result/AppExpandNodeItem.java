/*
 * Leaf row of the scan-result tree: it holds one FileItem and the item type the adapter uses to
 * pick a provider for it. AppFileItemProvider binds it when the type is 3. The category providers
 * read its file's selected flag and sizeBytes to total a category. Equality and hashing cover the
 * file, the type and the child list, which stays null.
 */
package app.cache.scan.result;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.model.FileItem;
import app.util.StringUtils;

public final class AppExpandNodeItem extends BaseNode implements MultiItemEntity {
    public final FileItem file;
    public final int itemType;
    public final List<BaseNode> childNode;

    public AppExpandNodeItem(FileItem file, int itemType, List childNode, int mask) {
        // itemType，未显式传入默认为 3
        super();
        // Bit value 2 in mask overrides the passed type, so itemType 7 with mask 2 becomes 3,
        // while mask 0 keeps 7.
        if ((mask & 2) != 0) {
            itemType = 3;
        }

        // A null file fails here through Kotlin's parameter check, so every built instance has a
        // non-null file.
        if (file == null) {
            Intrinsics.checkNotNullParameter(file, "file");
            throw null;
        }
        this.file = file;
        this.itemType = itemType;
        // The childNode argument is ignored and the field is always null, so getChildNode() returns null for
        // every leaf.
        this.childNode = null;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppExpandNodeItem) {
                AppExpandNodeItem other = (AppExpandNodeItem) o;
                if (Intrinsics.areEqual(file, other.file) && itemType == other.itemType && Intrinsics.areEqual(childNode, other.childNode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FileItem file = this.file;
        // With childNode always null the last term adds 0, so a file hash of 5 and itemType 3 give
        // (5*31+3)*31 = 4898.
        int result = (file != null ? file.hashCode() : 0) * 31 + itemType;
        List<BaseNode> childNode = this.childNode;
        return (result * 31) + (childNode != null ? childNode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringUtils.createBuilder("AppExpandNodeItem(file=")
                .append(file).append(", itemType=").append(itemType)
                .append(", childNode=").append(childNode).append(")")
                .toString();
    }
}
