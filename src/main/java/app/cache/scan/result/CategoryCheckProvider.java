/*
 * Binds a category header row in its check form: item type 2 and layout
 * item_scan_result_category_check under the adapter's mask 3. For an AppRootNodeItem it shows
 * three things: the category name from AppHelpers, a checkbox driven by the node's expanded flag,
 * and the total size of the selected files among its children. Other nodes leave the row as it is.
 */
package app.cache.scan.result;

import kotlin.collections.CollectionsKt;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppHelpers;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.format.FileSizeFormatter;
import pho.men.stormclean.R;

public final class CategoryCheckProvider extends BaseNodeProvider {
    public final int itemType;
    public final int layoutId;

    public CategoryCheckProvider(int itemType, int layoutId, int mask) {
        // Bit value 1 picks type 2 and bit value 2 picks the default layout; mask 3 applies both.
        itemType = (mask & 1) != 0 ? 2 : itemType;
        layoutId = (mask & 2) != 0 ? R.layout.item_scan_result_category_check : layoutId;

        this.itemType = itemType;
        this.layoutId = layoutId;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode item) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        }

        AppRootNodeItem rootNodeItem = null;
        if (item instanceof AppRootNodeItem) {
            rootNodeItem = (AppRootNodeItem) item;
        }
        if (rootNodeItem != null) {
            View view = holder.itemView;// 视图列表项
            TextView name = view.findViewById(R.id.tv_scan_result_cate_name);
            Intrinsics.checkNotNullExpressionValue(name, "tv_scan_result_cate_name");
            // The name comes from the root ScanResultFile's itemType, not from this node's own
            // view type.
            name.setText(AppHelpers.categoryName(rootNodeItem.root.itemType));

            CheckBox checkbox = view.findViewById(R.id.checkbox_cate_files);
            Intrinsics.checkNotNullExpressionValue(checkbox, "checkbox_cate_files");
            // The checkbox is checked while the category is collapsed and unchecked while it is
            // expanded, as it inverts isExpanded().
            checkbox.setChecked(!rootNodeItem.isExpanded());

            TextView sizeView = view.findViewById(R.id.tv_scan_result_cate_file_size);
            Intrinsics.checkNotNullExpressionValue(sizeView, "tv_scan_result_cate_file_size");

            // A null child list leaves sizeWithUnit null, so the size text is set to null instead
            // of a formatted zero.
            List childNode = rootNodeItem.childNode;
            String sizeWithUnit = null;
            if (childNode != null) {
                // 统计已选中子文件的总大小
                ArrayList fileNodeItems = new ArrayList();

                // Children pass through three steps: keep AppExpandNodeItem nodes, keep those
                // whose file is selected, then collect their sizes, so other node kinds never
                // count. Selected files of 1000 and 500 bytes plus an unselected one of 200 sum to
                // 1500 before formatting.
                for (Object child : childNode) {
                    AppExpandNodeItem node = (AppExpandNodeItem)(!(child instanceof AppExpandNodeItem) ? null : child);
                    if (node != null) {
                        fileNodeItems.add(node);
                    }
                }

                ArrayList selected = new ArrayList();
                for (Object child : fileNodeItems) {
                    if (((AppExpandNodeItem)child).file.selected) {
                        selected.add(child);
                    }
                }

                ArrayList<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                for (Object child : selected) {
                    sizes.add(Long.valueOf(((AppExpandNodeItem)child).file.sizeBytes));
                }
                sizeWithUnit = FileSizeFormatter.format(CollectionsKt.sumOfLong(sizes), 2);
            }
            sizeView.setText(sizeWithUnit);
        }

    }

    @Override
    public int getItemViewType() {
        return itemType;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
