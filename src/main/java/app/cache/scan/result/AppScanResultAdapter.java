/*
 * Each category node in the adapter's data is followed by its child file rows while it is
 * expanded. setList flattens the incoming roots and keeps each node's expanded flag. toggle,
 * expand and collapse flip a node's flag and insert or remove its flattened descendants directly
 * after its position, then send change and range notifications. The constructor registers three
 * providers whose default masks give item types 1, 2 and 3. getItemType routes each row to a
 * provider by the type its node reports.
 */
package app.cache.scan.result;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.BaseNodeAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Tree adapter that keeps a flat list in its data and inserts or removes child rows on expand and
 * collapse.
 */
public final class AppScanResultAdapter extends BaseNodeAdapter {
    /**
     * Item types of the registered providers, filled by registerProvider.
     */
    public final HashSet<Integer> fixedViewTypes;

    public AppScanResultAdapter() {
        super((List) null);

        fixedViewTypes = new HashSet<Integer>();
        // With mask 3 each provider takes its default type and layout: expand header is type 1,
        // check header is type 2, file row is type 3.
        registerProvider(new CategoryExpandProvider(0, 0, 3));
        registerProvider(new CategoryCheckProvider(0, 0, 3));
        registerProvider(new AppFileItemProvider(0, 0, 3));
    }

    /**
     * Default masks make animating and notifying true; deep is always false, so children keep
     * their own expansion state.
     */
    public static int toggle(AppScanResultAdapter adapter, int position, boolean animate, boolean notify, Object parentPayload, int mask, Object marker) {
        // Mask bits 2 and 4 force animate and notify on, so mask 6 forces both while mask 0 keeps
        // the caller's values. The return is the number of rows inserted or removed, or 0 when the
        // row cannot expand.
        if ((mask & 2) != 0) {
            animate = true;
        }
        if ((mask & 4) != 0) {
            notify = true;
        }
        boolean deep = false;

        BaseNode item = adapter.getData().get(position);
        if (item instanceof BaseExpandNode) {
            // 已展开则收起，否则展开
            if (((BaseExpandNode) item).isExpanded()) {
                return adapter.collapse(position, deep, animate, notify, null);
            } else {
                return adapter.expand(position, deep, animate, notify, null);
            }
        }
        return 0;
    }

    public final int collapse(int position, boolean deep, boolean animate, boolean notify, Object parentPayload) {

        BaseNode node = getData().get(position);
        if (node instanceof BaseExpandNode) {
            BaseExpandNode item = (BaseExpandNode) node;
            if (item.isExpanded()) {// 展开状态复位置为 false
                // The flag is cleared before the child check, so a node without children still
                // ends up collapsed and is redrawn.
                item.setExpanded(false);

                Collection itemsList = node.getChildNode();
                boolean noChildren = true;
                // 子节点为空或为 null 时，更新当前节点，返回 0
                if (itemsList != null && !itemsList.isEmpty()) {
                    noChildren = false;
                }
                if (noChildren) {
                    notifyItemChanged(position, parentPayload);
                    return 0;
                }
                List nodesList = node.getChildNode();
                if (nodesList == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // deep true passes FALSE, which flattens the visible descendants and collapses
                // each of them. deep false passes null, which flattens only the rows now showing
                // and keeps their flags, matching what expand inserted.
                List outItems = flattenNodes(nodesList, (Boolean)(deep ? false : null));
                int count = outItems.size();
                // Removal goes by the nodes' equals. For example, a category at position 4 with 3
                // visible files frees rows 5 to 7 and returns 3.
                getData().removeAll(outItems);

                if (notify) {
                    if (animate) {// 刷新父节点，通知子节点移除
                        notifyItemChanged(position, parentPayload);
                        notifyItemRangeRemoved(position + 1, count);
                    } else {
                        notifyDataSetChanged();
                    }
                }
                return count;
            }
        }
        return 0;
    }

    public final int expand(int position, boolean deep, boolean animate, boolean notify, Object parentPayload) {
        BaseNode node = getData().get(position);
        if (node instanceof BaseExpandNode) {
            BaseExpandNode item = (BaseExpandNode) node;
            if (item.isExpanded()) {// 该节点展开过，直接返回0，不展开
                return 0;
            }
            // 展开状态确认
            item.setExpanded(true);

            Collection itemsList = node.getChildNode();
            boolean noChildren = true;
            if (itemsList != null && !itemsList.isEmpty()) {
                noChildren = false;
            }
            if (noChildren) {
                notifyItemChanged(position, parentPayload);
                return 0;
            }
            List nodesList = node.getChildNode();
            if (nodesList == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // deep true passes TRUE, so every descendant is flattened and marked expanded. deep
            // false passes null, so only descendants already expanded bring their children.
            List outItems = flattenNodes(nodesList, (Boolean)(deep ? true : null));
            // isInsert 为 true 时，子树全部展开
            int count = outItems.size();
            // Children go right after the parent: a node at position 4 with 3 flattened rows fills
            // 5, 6 and 7, and the range notice below uses the same start and count.
            getData().addAll(position + 1, outItems);

            if (notify) {
                if (animate) {
                    notifyItemChanged(position, parentPayload);
                    notifyItemRangeInserted(position + 1, count);
                } else {
                    notifyDataSetChanged();
                }
            }
            return count;
        }
        return 0;
    }

    // deep 为 true 展开子结点；为 false 收缩子结点；为 null 保持原状态
    public final List flattenNodes(Collection primaryItems, Boolean deep) {
        ArrayList out = new ArrayList();
        Iterator it = primaryItems.iterator();
        while (it.hasNext()) {
            BaseNode node = (BaseNode) it.next();
            out.add(node);
            Collection childNode;
            if (node instanceof BaseExpandNode) {
                // The old flag is read before setExpanded below, so with deep FALSE an expanded
                // node still contributes its children and is collapsed afterwards.
                if (Intrinsics.areEqual(deep, Boolean.TRUE) || ((BaseExpandNode) node).isExpanded()) {// 始终展开或节点展开标识为 true 时，展平子树
                    childNode = node.getChildNode();

                    boolean isNil = true;
                    if (!(childNode == null || childNode.isEmpty())) {
                        isNil = false;
                    }
                    if (!isNil) {
                        out.addAll(flattenNodes(childNode, deep));
                    }
                }
                // 按 deep 设置展开状态
                if (deep != null) {
                    ((BaseExpandNode) node).setExpanded(deep);
                }
            } else {
                // Nodes that cannot expand always bring their children.
                childNode = node.getChildNode();

                boolean isNil = true;
                if (!(childNode == null || childNode.isEmpty())) {
                    isNil = false;
                }
                if (!isNil) {
                    out.addAll(flattenNodes(childNode, deep));
                }
            }

            if (node instanceof NodeFooterImp) {
                BaseNode footer = ((NodeFooterImp) node).getFooterNode();
                if (footer != null) {
                    out.add(footer);
                }
            }
        }
        return out;
    }

    @Override
    public boolean isFixedViewType(int position) {// 已注册 provider 的类型也返回 true
        return super.isFixedViewType(position) || fixedViewTypes.contains(position);
    }

    @Override
    public void setList(Collection<? extends BaseNode> items) {
        Collection data = items;
        // A null list becomes empty. Flattening with null keeps every flag, so root A (expanded, 2
        // files) and root B (collapsed, 3 files) give 4 rows: A, its 2 files, then B.
        if (items == null) {
            data = new ArrayList();
        }
        super.setList(flattenNodes(data, null));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        // Every row's node must implement MultiItemEntity or this cast throws; the type it returns
        // selects the provider.
        return ((MultiItemEntity) data.get(position)).getItemType();
    }

    public final void registerProvider(BaseNodeProvider provider) {
        // 注册 provider，按其 itemType 绑定
        fixedViewTypes.add(provider.getItemViewType());
        addItemProvider(provider);
    }

    public static List flattenAll(AppScanResultAdapter adapter, Collection
            primaryItems, Boolean deep, int mask, Object obj) {
        // Flattens with null, so each node keeps its expanded flag and only expanded nodes bring
        // their children.
        return adapter.flattenNodes(primaryItems, null);
    }
}
