package app.cache.scan.result;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.entity.node.BaseNode;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import app.format.FileSizeFormatter;
import app.model.CacheFile;
import app.model.FileItem;
import pho.men.stormclean.R;

/**
 * Binds one file row under a category; tag 2 rows show the owning app's icon and label, other rows
 * show the file name.
 */
public final class AppFileItemProvider extends BaseNodeProvider {
    public final int itemType;
    public final int layoutId;

    public AppFileItemProvider(int itemType, int layoutId, int mask) {
        // 为 mask 未提供值，默认为 3
        itemType = (mask & 1) != 0 ? 3 : itemType;
        // Bit 1 of mask defaults itemType to 3 and bit 2 defaults the layout id.
        layoutId = (mask & 2) != 0 ? R.layout.item_scan_result_file : layoutId;

        this.itemType = itemType;
        this.layoutId = layoutId;
    }

    @Override // 视图提供商绑定数据
    public void convert(BaseViewHolder holder, BaseNode item) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        }

        BaseNode barItem = (BaseNode) item;
        // Items that are not AppExpandNodeItem, or whose file is not a CacheFile, are left
        // unbound.
        AppExpandNodeItem nodeItem = barItem instanceof AppExpandNodeItem ? (AppExpandNodeItem) barItem : null;
        CacheFile cacheFile = null;
        FileItem file = nodeItem != null ? nodeItem.file : null;
        if (file instanceof CacheFile) {
            cacheFile = (CacheFile) file;
        }
        if (cacheFile != null) {
            int tag = cacheFile.tag;
            AppExpandNodeItem item2 = (AppExpandNodeItem) barItem;
            if (tag != 2) {
                View view = holder.itemView;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                context.getPackageManager();

                Intrinsics.checkNotNullExpressionValue(view, "this");
                ImageView imagevScanLogo = view.findViewById(R.id.iv_scan_result_logo);
                Intrinsics.checkNotNullExpressionValue(imagevScanLogo, "this.iv_scan_result_logo");
                // Non-app rows hide the logo (8 is View.GONE); since views are recycled, the app
                // branch must set it visible again.
                imagevScanLogo.setVisibility(8);

                TextView textv = view.findViewById(R.id.tv_scan_result_app_name);
                Intrinsics.checkNotNullExpressionValue(textv, "this.tv_scan_result_app_name");
                textv.setText(item2.file.file.getName());

                CheckBox checkboxScanResult = view.findViewById(R.id.checked_scan_result);
                Intrinsics.checkNotNullExpressionValue(checkboxScanResult, "this.checked_scan_result");
                checkboxScanResult.setChecked(item2.file.selected);

                TextView textv_1 = view.findViewById(R.id.tv_scan_result_app_size);
                Intrinsics.checkNotNullExpressionValue(textv_1, "tv_scan_result_app_size");
                textv_1.setText(FileSizeFormatter.format(item2.file.sizeBytes, 2));
            } else {
                try {
                    View view = holder.itemView;
                    // For tag 2 rows the parent directory name is used as the package name to look
                    // up.
                    File parentFile = item2.file.file.getParentFile();
                    if (parentFile == null) {
                        return;
                    }
                    String name = parentFile.getName();
                    if (name == null) {
                        return;
                    }
                    // A missing parent or an empty name leaves the row unbound, possibly still
                    // showing a recycled row's content.
                    String content = name.length() > 0 ? name : null;
                    if (content == null) {
                        return;
                    }
                    String msg = " setApkFileItem apkName " + content + " ";
                    if (msg == null) {
                        Intrinsics.checkNotNullParameter(msg, "content");
                        throw null;
                    }
                    String event = " setApkFileItem  , " + msg;
                    Log.d("StormClean", event);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    PackageManager pm = context.getPackageManager();
                    // Throws NameNotFoundException when the package is not installed; the catch
                    // below then binds the row with the package name and no logo.
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(content, PackageManager.GET_META_DATA);
                    Intrinsics.checkNotNullExpressionValue(applicationInfo, "it.getApplicationInfo(pa…ageManager.GET_META_DATA)");

                    Drawable drawable = pm.getApplicationIcon(applicationInfo);
                    Intrinsics.checkNotNullExpressionValue(drawable, "it.getApplicationIcon(appInfo)");
                    CharSequence label = pm.getApplicationLabel(applicationInfo);
                    Intrinsics.checkNotNullExpressionValue(label, "it.getApplicationLabel(appInfo)");
                    Intrinsics.checkNotNullExpressionValue(view, "this");

                    ImageView imagev = view.findViewById(R.id.iv_scan_result_logo);
                    Intrinsics.checkNotNullExpressionValue(imagev, "this.iv_scan_result_logo");
                    // Restores the logo that a non-app row may have hidden on this recycled view.
                    imagev.setVisibility(View.VISIBLE);

                    ImageView imagev_1 = view.findViewById(R.id.iv_scan_result_logo);
                    imagev_1.setImageDrawable(drawable);

                    TextView textv = view.findViewById(R.id.tv_scan_result_app_name);
                    Intrinsics.checkNotNullExpressionValue(textv, "this.tv_scan_result_app_name");
                    textv.setText(label);

                    CheckBox cb = view.findViewById(R.id.checked_scan_result);
                    Intrinsics.checkNotNullExpressionValue(cb, "this.checked_scan_result");
                    cb.setChecked(item2.file.selected);

                    TextView textv_1 = view.findViewById(R.id.tv_scan_result_app_size);
                    Intrinsics.checkNotNullExpressionValue(textv_1, "tv_scan_result_app_size");
                    textv_1.setText(FileSizeFormatter.format(item2.file.sizeBytes, 2));
                } catch (PackageManager.NameNotFoundException ex) {
                    ex.printStackTrace();
                    View row = holder.itemView;
                    row.findViewById(R.id.iv_scan_result_logo).setVisibility(View.GONE);
                    ((TextView) row.findViewById(R.id.tv_scan_result_app_name)).setText(item2.file.file.getParentFile().getName());
                    ((CheckBox) row.findViewById(R.id.checked_scan_result)).setChecked(item2.file.selected);
                    ((TextView) row.findViewById(R.id.tv_scan_result_app_size)).setText(FileSizeFormatter.format(item2.file.sizeBytes, 2));
                }

            }
        }
    }

    @Override // 视图提供商标识
    public int getItemViewType() {
        return itemType;
    }

    @Override // 视图提供商布局
    public int getLayoutId() {
        return layoutId;
    }
}
