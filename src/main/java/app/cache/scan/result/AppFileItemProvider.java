/*
 * Binds a leaf file row of the scan-result list; with the adapter's mask 3 it answers for item
 * type 3 and inflates item_scan_result_file. Only an AppExpandNodeItem whose file is a CacheFile
 * gets bound, and other nodes leave the row untouched. A CacheFile with tag 2 is shown as an
 * installed app: the name of its parent directory is used as a package name, and PackageManager
 * supplies the icon and label. Any other tag shows the file's own name with the logo hidden. Each
 * bound row shows the selected flag in the checkbox and the size through FileSizeFormatter.
 */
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

public final class AppFileItemProvider extends BaseNodeProvider {
    public final int itemType;
    public final int layoutId;

    public AppFileItemProvider(int itemType, int layoutId, int mask) {
        // 为 mask 未提供值，默认为 3
        itemType = (mask & 1) != 0 ? 3 : itemType;
        // Bit value 2 picks the default layout; the adapter passes mask 3, so both defaults apply
        // and the passed zeros are replaced.
        layoutId = (mask & 2) != 0 ? R.layout.item_scan_result_file : layoutId;

        this.itemType = itemType;
        this.layoutId = layoutId;
    }

    @Override // 视图提供商绑定数据
    public void convert(BaseViewHolder holder, BaseNode item) {
        // A null item fails through Kotlin's parameter check before any view is touched.
        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        }

        // The instanceof cast turns a node of any other class into null, so such a row is skipped
        // instead of throwing ClassCastException.
        AppExpandNodeItem nodeItem = item instanceof AppExpandNodeItem ? (AppExpandNodeItem) item : null;
        CacheFile cacheFile = null;
        FileItem file = nodeItem != null ? nodeItem.file : null;
        if (file instanceof CacheFile) {
            cacheFile = (CacheFile) file;
        }
        if (cacheFile != null) {
            int tag = cacheFile.tag;
            // Tag 2 takes the package-lookup branch below; every other tag shows the file itself
            // by name.
            if (tag != 2) {
                View view = holder.itemView;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                context.getPackageManager();

                Intrinsics.checkNotNullExpressionValue(view, "this");
                ImageView logoView = view.findViewById(R.id.iv_scan_result_logo);
                Intrinsics.checkNotNullExpressionValue(logoView, "this.iv_scan_result_logo");
                // Non-app rows hide the logo; since views are recycled, the app
                // branch must set it visible again.
                logoView.setVisibility(View.GONE);

                TextView nameView = view.findViewById(R.id.tv_scan_result_app_name);
                Intrinsics.checkNotNullExpressionValue(nameView, "this.tv_scan_result_app_name");
                // Only the last path segment is shown, so a file at a/b/data.tmp appears as
                // data.tmp.
                nameView.setText(nodeItem.file.file.getName());

                CheckBox checkBox = view.findViewById(R.id.checked_scan_result);
                Intrinsics.checkNotNullExpressionValue(checkBox, "this.checked_scan_result");
                checkBox.setChecked(nodeItem.file.selected);

                TextView sizeView = view.findViewById(R.id.tv_scan_result_app_size);
                Intrinsics.checkNotNullExpressionValue(sizeView, "tv_scan_result_app_size");
                sizeView.setText(FileSizeFormatter.format(nodeItem.file.sizeBytes, 2));
            } else {
                try {
                    View view = holder.itemView;
                    // The package name is the parent directory's name, so a file at
                    // x/com.example.app/c.tmp is looked up as com.example.app. The early returns
                    // for no parent, a null name or an empty name leave the row's views as they
                    // were.
                    File parentFile = nodeItem.file.file.getParentFile();
                    if (parentFile == null) {
                        return;
                    }
                    String name = parentFile.getName();
                    if (name == null) {
                        return;
                    }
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
                    // Logs the package name at debug level before the lookup.
                    Log.d("StormClean", event);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    PackageManager pm = context.getPackageManager();
                    // Throws NameNotFoundException when the package is not installed; the catch
                    // below then binds the row with the package name and no logo.
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(content, PackageManager.GET_META_DATA);
                    Intrinsics.checkNotNullExpressionValue(applicationInfo, "it.getApplicationInfo(pa…ageManager.GET_META_DATA)");

                    // Icon and label both come from the same ApplicationInfo, so the row shows the
                    // app's label instead of the directory name.
                    Drawable drawable = pm.getApplicationIcon(applicationInfo);
                    Intrinsics.checkNotNullExpressionValue(drawable, "it.getApplicationIcon(appInfo)");
                    CharSequence label = pm.getApplicationLabel(applicationInfo);
                    Intrinsics.checkNotNullExpressionValue(label, "it.getApplicationLabel(appInfo)");
                    Intrinsics.checkNotNullExpressionValue(view, "this");

                    ImageView logoView = view.findViewById(R.id.iv_scan_result_logo);
                    Intrinsics.checkNotNullExpressionValue(logoView, "this.iv_scan_result_logo");
                    logoView.setVisibility(View.VISIBLE);

                    logoView.setImageDrawable(drawable);

                    TextView nameView = view.findViewById(R.id.tv_scan_result_app_name);
                    Intrinsics.checkNotNullExpressionValue(nameView, "this.tv_scan_result_app_name");
                    nameView.setText(label);

                    CheckBox checkBox = view.findViewById(R.id.checked_scan_result);
                    Intrinsics.checkNotNullExpressionValue(checkBox, "this.checked_scan_result");
                    checkBox.setChecked(nodeItem.file.selected);

                    TextView sizeView = view.findViewById(R.id.tv_scan_result_app_size);
                    Intrinsics.checkNotNullExpressionValue(sizeView, "tv_scan_result_app_size");
                    sizeView.setText(FileSizeFormatter.format(nodeItem.file.sizeBytes, 2));
                } catch (PackageManager.NameNotFoundException ex) {
                    // The fallback repeats the plain binding, with the directory name in place of
                    // the label. getParentFile() is non-null here because the lookup that throws
                    // runs only after the null check.
                    ex.printStackTrace();
                    View row = holder.itemView;
                    row.findViewById(R.id.iv_scan_result_logo).setVisibility(View.GONE);
                    ((TextView) row.findViewById(R.id.tv_scan_result_app_name)).setText(nodeItem.file.file.getParentFile().getName());
                    ((CheckBox) row.findViewById(R.id.checked_scan_result)).setChecked(nodeItem.file.selected);
                    ((TextView) row.findViewById(R.id.tv_scan_result_app_size)).setText(FileSizeFormatter.format(nodeItem.file.sizeBytes, 2));
                }

            }
        }
    }

    /**
     * The adapter records this value, so rows whose node reports this item type are routed here.
     */
    @Override // 视图提供商标识
    public int getItemViewType() {
        return itemType;
    }

    @Override // 视图提供商布局
    public int getLayoutId() {
        return layoutId;
    }
}
