/*
 * Binds scan-result cards in a multi-type RecyclerView list: view type 1 fills a cache card with
 * fixed texts and the summed byte size of its files, while types 2 and 3 fill a media card with a
 * label, the summed size and a row of four preview slots. The constructor maps each type to a
 * layout before any binding, and convert reads the holder's view type to pick which views to fill.
 * Both branches total sizes the same way and pass the sum to FileSizeFormatter with 2 as its
 * second argument.
 */
package app.cache.scan.dialog;

import kotlin.collections.CollectionsKt;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.format.FileSizeFormatter;
import app.model.FileItem;
import app.model.ScanResultFile;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import pho.men.stormclean.R;

public final class CacheCardAdapter extends BaseMultiItemQuickAdapter<ScanResultFile, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, ScanResultFile item) {
        // Stays 0 when the item has no file list, so such a card shows the formatted size of zero
        // bytes.
        long totalSize = 0;
        // The Kotlin null check throws for a null item, so the throw statement after it is never
        // reached.
        if (item == null) {
            Intrinsics.checkNotNullParameter(item, "item");
            throw null;
        } else {
            int itemViewType = holder.getItemViewType();
            // A view type other than 1, 2 or 3 matches neither branch and fills nothing.
            if (itemViewType != 1) {
                if (itemViewType == 2 || itemViewType == 3) {
                    List<FileItem> files = item.files;
                    // Type 2 gets the image label 图片 and type 3 the video label 视频; the initial
                    // value covers only types outside those two.
                    String label = "其他";
                    if (itemViewType != 2) {
                        if (itemViewType == 3) {
                            label = "视频";
                        }
                    } else {
                        label = "图片";
                    }
                    View view = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "this");
                    TextView titleView = (TextView) view.findViewById(R.id.tv_media_card_title);
                    Intrinsics.checkNotNullExpressionValue(titleView, "this.tv_media_card_title");
                    titleView.setText(label);
                    TextView cleanButton = (TextView) view.findViewById(R.id.btn_media_card_clean);
                    Intrinsics.checkNotNullExpressionValue(cleanButton, "this.btn_media_card_clean");
                    cleanButton.setText("去清理");
                    if (files != null) {
                        // Maps each file to its byte size and sums them, so files of 1024 and 2048
                        // bytes give 3072. Entries are read without a null check, so the list must
                        // hold no null FileItem.
                        ArrayList sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
                        for (FileItem fileItem : files) {
                            sizes.add(Long.valueOf(fileItem.sizeBytes));
                        }
                        totalSize = CollectionsKt.sumOfLong(sizes);
                    }
                    TextView sizeView = (TextView) view.findViewById(R.id.tv_media_card_file_size);
                    Intrinsics.checkNotNullExpressionValue(sizeView, "this.tv_media_card_file_size");
                    sizeView.setText(FileSizeFormatter.format(totalSize, 2));
                    ((LinearLayout) view.findViewById(R.id.layout_card_media_container)).removeAllViews();
                    // Up to four preview slots, one per file
                    for (int index = 0; index < 4; index++) {
                        // getOrNull yields null once index passes the list end, so with two files,
                        // slots 2 and 3 are still inflated and added but left unfilled; a null
                        // file list leaves all four unfilled.
                        FileItem previewItem = files != null ? CollectionsKt.getOrNull(files, index) : null;
                        // The container was emptied just before the loop because holders are
                        // reused, and a reused holder would otherwise keep the previous item's
                        // slots and gain four more on each bind.
                        LinearLayout container = (LinearLayout) view.findViewById(R.id.layout_card_media_container);
                        Intrinsics.checkNotNullExpressionValue(container, "layout_card_media_container");
                        // attachToRoot is false, so the call returns the slot itself with the
                        // container's layout params; it is added explicitly at the end of the
                        // pass.
                        View slot = LayoutInflater.from(container.getContext()).inflate(R.layout.item_cache_card_file, container, false);
                        if (previewItem != null) {
                            File file = previewItem.file;
                            // A FileItem without a file leaves its slot in the inflated default
                            // state.
                            if (file != null) {
                                Intrinsics.checkNotNullExpressionValue(slot, "this");
                                ImageView imageView = (ImageView) slot.findViewById(R.id.iv_media_preview);
                                Intrinsics.checkNotNullExpressionValue(imageView, "this.iv_media_preview");
                                // The slot shows the file's own sizeBytes below, not the card
                                // total.
                                AppHelpers.showPreview(imageView, file.getAbsolutePath());
                                TextView nameView = (TextView) slot.findViewById(R.id.tv_media_preview_name);
                                Intrinsics.checkNotNullExpressionValue(nameView, "this.tv_media_preview_name");
                                nameView.setText(file.getName());
                                TextView previewSizeView = (TextView) slot.findViewById(R.id.tv_media_preview_size);
                                Intrinsics.checkNotNullExpressionValue(previewSizeView, "this.tv_media_preview_size");
                                previewSizeView.setText(FileSizeFormatter.format(previewItem.sizeBytes, 2));
                            }
                        }
                        Intrinsics.checkNotNullExpressionValue(slot, "LayoutInflater.from(pare\u2026)\n            }\n        }");
                        ((LinearLayout) view.findViewById(R.id.layout_card_media_container)).addView(slot);
                    }
                }
            } else {
                // Cache card: fixed name, summary and button texts, with the summed file size
                // written into the title view rather than the name view.
                List<FileItem> files = item.files;
                View view = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "this");
                TextView nameView = (TextView) view.findViewById(R.id.tv_cache_card_name);
                Intrinsics.checkNotNullExpressionValue(nameView, "this.tv_cache_card_name");
                nameView.setText("缓存垃圾");
                TextView summaryView = (TextView) view.findViewById(R.id.tv_cache_card_summary);
                Intrinsics.checkNotNullExpressionValue(summaryView, "this.tv_cache_card_summary");
                summaryView.setText("经专检测,删除内容不会影响使用");
                TextView cleanButton = (TextView) view.findViewById(R.id.btn_cache_card_clean);
                Intrinsics.checkNotNullExpressionValue(cleanButton, "this.btn_cache_card_clean");
                cleanButton.setText("清理缓存");
                // Same summing as the media branch; totalSize is still 0 when files is null.
                if (files != null) {
                    ArrayList sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
                    for (FileItem fileItem : files) {
                        sizes.add(Long.valueOf(fileItem.sizeBytes));
                    }
                    totalSize = CollectionsKt.sumOfLong(sizes);
                }
                TextView titleView = (TextView) view.findViewById(R.id.tv_cache_card_title);
                Intrinsics.checkNotNullExpressionValue(titleView, "this.tv_cache_card_title");
                titleView.setText(FileSizeFormatter.format(totalSize, 2));
            }
        }
    }

    public CacheCardAdapter() {
        super(null);
        // Types 2 and 3 share the file-row layout and differ only in the label convert writes;
        // type 1 uses the plain cache card layout.
        addItemType(1, R.layout.item_cache_card);
        addItemType(2, R.layout.item_cache_card_files);
        addItemType(3, R.layout.item_cache_card_files);
    }
}
