/*
 * Binds a category header row in its expand form: item type 1 and layout
 * item_scan_result_category_expand under the adapter's mask 3. For an AppRootNodeItem it shows
 * three things: the category name, an arrow picked from the node's expanded flag, and the summed
 * size of the selected files among its children. The adapter's notifyItemChanged on expand and
 * collapse rebinds the row, which refreshes the arrow. Other nodes are not bound.
 */
package app.cache.scan.result;

import kotlin.collections.CollectionsKt;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppHelpers;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.format.FileSizeFormatter;
import pho.men.stormclean.R;

public final class CategoryExpandProvider extends BaseNodeProvider {
    public final int itemType;
    public final int layoutId;

    public CategoryExpandProvider(int itemType, int layoutId, int mask) {
        // 为 mask 未提供值，默认为 1
        itemType = (mask & 1) != 0 ? 1 : itemType;
        // Bit value 2 picks the default layout; with mask 3, as the adapter passes, both passed
        // ints are replaced.
        layoutId = (mask & 2) != 0 ? R.layout.item_scan_result_category_expand : layoutId;

        this.itemType = itemType;
        this.layoutId = layoutId;
    }

    @Override // 数据绑定触发
    public void convert(BaseViewHolder holder, BaseNode item) {

        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        }

        AppRootNodeItem node = null;
        if (item instanceof AppRootNodeItem) {
            node = (AppRootNodeItem) item;
        }
        if (node != null) {
            View view = holder.itemView;

            TextView nameView = view.findViewById(R.id.tv_scan_result_cate_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "tv_scan_result_cate_name");
            // The label follows the root ScanResultFile's itemType.
            nameView.setText(AppHelpers.categoryName(node.root.itemType));

            AppCompatImageView scanResultOpen = view.findViewById(R.id.iv_scan_result_action);
            // The flag is read at bind time, so the arrow changes only when the row is rebound
            // after the flag flips.
            scanResultOpen.setImageResource(node.isExpanded() ? R.drawable.ic_arrow_expanded : R.drawable.ic_arrow_collapsed);

            TextView tvScanResultCateFileSize = view.findViewById(R.id.tv_scan_result_cate_file_size);
            String sizeWithUnit = null;
            Intrinsics.checkNotNullExpressionValue(tvScanResultCateFileSize, "tv_scan_result_cate_file_size");

            // Only selected AppExpandNodeItem children are summed as longs, so selected files of
            // 2048 and 1024 bytes give 3072 before formatting; a null list leaves the text null.
            List childNode = node.childNode;
            if (childNode != null) {
                ArrayList fileNodeItems = new ArrayList();
                Iterator iterator = childNode.iterator();
                while (iterator.hasNext()) {
                    Object child = iterator.next();
                    // Children of any other class map to null and are dropped instead of cast.
                    AppExpandNodeItem resultNode = (AppExpandNodeItem)(!(child instanceof AppExpandNodeItem) ? null : child);
                    if (resultNode != null) {
                        fileNodeItems.add(resultNode);
                    }
                }

                ArrayList selected = new ArrayList();
                iterator = fileNodeItems.iterator();
                while (iterator.hasNext()) {
                    Object child = iterator.next();
                    if (((AppExpandNodeItem) child).file.selected) {
                        selected.add(child);
                    }
                }

                ArrayList<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                iterator = selected.iterator();
                while (iterator.hasNext()) {
                    Object child = iterator.next();
                    sizes.add(Long.valueOf(((AppExpandNodeItem) child).file.sizeBytes));
                }

                sizeWithUnit = FileSizeFormatter.format(CollectionsKt.sumOfLong(sizes), 2);
            }
            tvScanResultCateFileSize.setText(sizeWithUnit);

        }
    }

    @Override // 视图标识
    public int getItemViewType() {
        return itemType;
    }

    @Override // 视图布局
    public int getLayoutId() {
        return layoutId;
    }
}
