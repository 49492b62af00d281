/*
 * Expandable category node of the scan-result tree. It holds the category's ScanResultFile, the
 * item type that picks its header provider, and the child rows the adapter splices into the flat
 * list on expand. Its expanded flag lives in BaseExpandNode and is changed by the adapter, not
 * here.
 */
package app.cache.scan.result;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.model.ScanResultFile;
import app.util.StringUtils;

public final class AppRootNodeItem extends BaseExpandNode implements MultiItemEntity {
    public final ScanResultFile root;
    public final int itemType;
    public final List<BaseNode> childNode;

    public AppRootNodeItem(ScanResultFile root, int itemType, List<BaseNode> childNode) {
        super();
        this.root = root;
        this.itemType = itemType;
        // Stored as passed, with no copy here; the adapter and both category providers read this
        // same list.
        this.childNode = childNode;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppRootNodeItem) {
                AppRootNodeItem other = (AppRootNodeItem) o;
                // Expansion state is not compared, so an expanded node and a collapsed node with
                // equal fields are equal; the adapter's removeAll on collapse matches rows by this
                // equality.
                if (Intrinsics.areEqual(root, other.root) && itemType == other.itemType && Intrinsics.areEqual(childNode, other.childNode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ScanResultFile root = this.root;
        int result = (root != null ? root.hashCode() : 0) * 31 + itemType;
        List<BaseNode> childNode = this.childNode;
        return result * 31 + (childNode != null ? childNode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringUtils.createBuilder("AppRootNodeItem(root=")
                .append(root).append(", itemType=").append(itemType)
                .append(", childNode=").append(childNode).append(")")
                .toString();
    }
}
