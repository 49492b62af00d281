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

/**
 * Binds scan result cards: type 1 is the cache card, types 2 and 3 are media cards sharing one
 * layout, registered in the constructor.
 */
public final class CacheCardAdapter extends BaseMultiItemQuickAdapter<ScanResultFile, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ScanResultFile obj) {
        ScanResultFile scanResultFile = (ScanResultFile) obj;
        // Stays 0 when the item's file list is null, so the card then shows a zero size.
        long j = 0;
        if (scanResultFile == null) {
            Intrinsics.checkNotNullParameter(scanResultFile, "item");
            throw null;
        } else {
            int itemViewType = baseViewHolder.getItemViewType();
            if (itemViewType != 1) {
                // View types other than 1, 2 and 3 bind nothing.
                if (itemViewType == 2 || itemViewType == 3) {
                    List<FileItem> list = scanResultFile.files;
                    int itemViewType2 = baseViewHolder.getItemViewType();
                    // Type 2 shows the image label, type 3 the video label; the fallback label is
                    // never reached inside this branch.
                    String str = "其他";
                    if (itemViewType2 != 2) {
                        if (itemViewType2 == 3) {
                            str = "视频";
                        }
                    } else {
                        str = "图片";
                    }
                    View view = baseViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "this");
                    TextView textView = (TextView) view.findViewById(R.id.tv_media_card_title);
                    Intrinsics.checkNotNullExpressionValue(textView, "this.tv_media_card_title");
                    textView.setText(str);
                    TextView textView2 = (TextView) view.findViewById(R.id.btn_media_card_clean);
                    Intrinsics.checkNotNullExpressionValue(textView2, "this.btn_media_card_clean");
                    textView2.setText("去清理");
                    if (list != null) {
                        // Sums sizeBytes over all files, not just the four previewed; for sizes
                        // 100 and 250 the card shows the formatted 350.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (FileItem fileItem : list) {
                            arrayList.add(Long.valueOf(fileItem.sizeBytes));
                        }
                        j = CollectionsKt.sumOfLong(arrayList);
                    }
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_media_card_file_size);
                    Intrinsics.checkNotNullExpressionValue(textView3, "this.tv_media_card_file_size");
                    textView3.setText(FileSizeFormatter.format(j, 2));
                    ((LinearLayout) view.findViewById(R.id.layout_card_media_container)).removeAllViews();
                    // Up to four preview slots, one per file
                    for (int index = 0; index < 4; index++) {
                        // Always adds four slots; an index past the list end (or a null list)
                        // gives a null item, leaving that slot inflated but unfilled.
                        FileItem fileItem2 = list != null ? CollectionsKt.getOrNull(list, index) : null;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_card_media_container);
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "layout_card_media_container");
                        View inflate = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.item_cache_card_file, linearLayout, false);
                        // A slot whose item or file is null still gets added, just without image,
                        // name or size.
                        if (fileItem2 != null) {
                            File file = fileItem2.file;
                            if (file != null) {
                                Intrinsics.checkNotNullExpressionValue(inflate, "this");
                                ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_media_preview);
                                Intrinsics.checkNotNullExpressionValue(imageView, "this.iv_media_preview");
                                AppHelpers.showPreview(imageView, file.getAbsolutePath());
                                TextView textView4 = (TextView) inflate.findViewById(R.id.tv_media_preview_name);
                                Intrinsics.checkNotNullExpressionValue(textView4, "this.tv_media_preview_name");
                                textView4.setText(file.getName());
                                TextView textView5 = (TextView) inflate.findViewById(R.id.tv_media_preview_size);
                                Intrinsics.checkNotNullExpressionValue(textView5, "this.tv_media_preview_size");
                                textView5.setText(FileSizeFormatter.format(fileItem2.sizeBytes, 2));
                            }
                        }
                        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare\u2026)\n            }\n        }");
                        ((LinearLayout) view.findViewById(R.id.layout_card_media_container)).addView(inflate);
                    }
                }
            } else {
                // Cache card: fixed texts, with the summed size of all files written into the
                // title view rather than the name view.
                List<FileItem> list2 = scanResultFile.files;
                View view2 = baseViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "this");
                TextView textView6 = (TextView) view2.findViewById(R.id.tv_cache_card_name);
                Intrinsics.checkNotNullExpressionValue(textView6, "this.tv_cache_card_name");
                textView6.setText("缓存垃圾");
                TextView textView7 = (TextView) view2.findViewById(R.id.tv_cache_card_summary);
                Intrinsics.checkNotNullExpressionValue(textView7, "this.tv_cache_card_summary");
                textView7.setText("经专检测,删除内容不会影响使用");
                TextView textView8 = (TextView) view2.findViewById(R.id.btn_cache_card_clean);
                Intrinsics.checkNotNullExpressionValue(textView8, "this.btn_cache_card_clean");
                textView8.setText("清理缓存");
                if (list2 != null) {
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (FileItem fileItem3 : list2) {
                        arrayList2.add(Long.valueOf(fileItem3.sizeBytes));
                    }
                    j = CollectionsKt.sumOfLong(arrayList2);
                }
                TextView textView9 = (TextView) view2.findViewById(R.id.tv_cache_card_title);
                Intrinsics.checkNotNullExpressionValue(textView9, "this.tv_cache_card_title");
                textView9.setText(FileSizeFormatter.format(j, 2));
            }
        }
    }

    public CacheCardAdapter() {
        super(null);
        // Types 2 and 3 map to the same layout, so the media branch tells them apart only by the
        // label.
        addItemType(1, R.layout.item_cache_card);
        addItemType(2, R.layout.item_cache_card_files);
        addItemType(3, R.layout.item_cache_card_files);
    }
}
