package app.media.manager.adapter;

import com.chad.library.adapter.base.util.AdapterUtilsKt;
import kotlin.LazyKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.format.FileSizeFormatter;
import app.model.MediaFile;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import kotlin.Lazy;
import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import pho.men.stormclean.R;

/**
 * Media adapter whose item view type is always the current viewMode, so every row switches layout
 * together.
 */
public final class MediaListAdapter extends BaseQuickAdapter<MediaFile, BaseViewHolder> {

    // 1 = grid, 2 = list
    public int viewMode;
    public final Lazy dateFormat;

    /**
     * Ignores the position; after changing viewMode the list must be refreshed for existing rows
     * to change layout.
     */
    @Override
    public int getDefItemViewType(int n) {
        return viewMode;
    }

    @Override
    public void convert(BaseViewHolder holder, MediaFile item) {
        MediaFile mediaFile = (MediaFile) item;
        if (mediaFile == null) {
            Intrinsics.checkNotNullParameter(mediaFile, "item");
            throw null;
        }
        if (viewMode == 1) {
            View v = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(v, "this");
            CheckBox checkBox = v.findViewById(R.id.checked_media_grid);
            Intrinsics.checkNotNullExpressionValue(checkBox, "this.checked_media_grid");
            checkBox.setChecked(mediaFile.selected);
            TextView textViewGridSize = v.findViewById(R.id.tv_media_grid_size);
            Intrinsics.checkNotNullExpressionValue(textViewGridSize, "this.tv_media_grid_size");
            textViewGridSize.setText(FileSizeFormatter.format(mediaFile.size, 2));
            TextView textViewMediaGridDuration = v.findViewById(R.id.tv_media_grid_duration);
            Intrinsics.checkNotNullExpressionValue(textViewMediaGridDuration, "tv_media_grid_duration");
            textViewMediaGridDuration.setText(this.formatDuration(mediaFile.duration));
            TextView textViewMediaGridDuration2 = v.findViewById(R.id.tv_media_grid_duration);
            Intrinsics.checkNotNullExpressionValue(textViewMediaGridDuration2, "tv_media_grid_duration");
            int i = 8;
            // The duration is hidden for a zero duration, so still images show no time.
            if (mediaFile.duration != 0L) {
                i = 0;
            }
            textViewMediaGridDuration2.setVisibility(i);
            ImageView ivMediaGridpreview = v.findViewById(R.id.iv_media_grid_preview);
            Intrinsics.checkNotNullExpressionValue(ivMediaGridpreview, "iv_media_grid_preview");
            AppHelpers.showPreview(ivMediaGridpreview, mediaFile.path);
        } else if (viewMode == 2) {
            View v = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(v, "this");
            CheckBox checkBox = v.findViewById(R.id.checked_media_list);
            Intrinsics.checkNotNullExpressionValue(checkBox, "this.checked_media_list");
            checkBox.setChecked(mediaFile.selected);
            TextView textViewSize = v.findViewById(R.id.tv_media_list_size);
            Intrinsics.checkNotNullExpressionValue(textViewSize, "this.tv_media_list_size");
            textViewSize.setText(FileSizeFormatter.format(mediaFile.size, 2));
            TextView textViewDate = v.findViewById(R.id.tv_media_list_date);
            Intrinsics.checkNotNullExpressionValue(textViewDate, "this.tv_media_list_date");
            // modifyDate is in seconds, as MediaStore keeps it.
            textViewDate.setText(((SimpleDateFormat) this.dateFormat.getValue()).format(Long.valueOf(mediaFile.modifyDate * 1000)));
            TextView textViewDir = v.findViewById(R.id.tv_media_list_dir);
            Intrinsics.checkNotNullExpressionValue(textViewDir, "this.tv_media_list_dir");
            textViewDir.setText(mediaFile.bucketName);
            TextView textViewName = v.findViewById(R.id.tv_media_list_name);
            Intrinsics.checkNotNullExpressionValue(textViewName, "this.tv_media_list_name");
            textViewName.setText(mediaFile.name);
            TextView textViewMediaListDuration = v.findViewById(R.id.tv_media_list_duration);
            Intrinsics.checkNotNullExpressionValue(textViewMediaListDuration, "tv_media_list_duration");
            textViewMediaListDuration.setText(this.formatDuration(mediaFile.duration));
            TextView textViewMediaListDuration2 = v.findViewById(R.id.tv_media_list_duration);
            Intrinsics.checkNotNullExpressionValue(textViewMediaListDuration2, "tv_media_list_duration");
            int i = 8;
            if (mediaFile.duration != 0L) {
                i = 0;
            }
            textViewMediaListDuration2.setVisibility(i);
            ImageView ivMediaListpreview = v.findViewById(R.id.iv_media_list_preview);
            Intrinsics.checkNotNullExpressionValue(ivMediaListpreview, "iv_media_list_preview");
            AppHelpers.showPreview(ivMediaListpreview, mediaFile.path);
        }
    }

    public MediaListAdapter() {
        super(R.layout.item_media_grid, null);
        // The formatter is created lazily on first list-mode bind, not per row.
        this.dateFormat = LazyKt.lazy(DateFormatSupplier.INSTANCE);
        this.viewMode = 1;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int n) {
        // Mode 2 gets the list layout; every other mode falls back to the grid layout.
        return new BaseViewHolder(AdapterUtilsKt.getItemView(viewGroup, n != 1 && n == 2 ? R.layout.item_media_list : R.layout.item_media_grid));
    }

    /**
     * Milliseconds to [HH:]MM:SS; the hour part appears only when at least one hour; 3725000 gives
     * 01:02:05, 65000 gives 01:05. Negative input yields negative fields.
     */
    public final String formatDuration(long j) {
        String str;
        long j2 = j / 1000;
        long j3 = j2 / 3600;
        long j4 = j2 - (3600 * j3);
        long j5 = j4 / 60;
        long j6 = j4 - (60 * j5);
        if (j3 <= 0) {
            str = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(formatTwoDigits(j3));
            sb.append(':');
            str = sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(str);
        sb2.append(formatTwoDigits(j5));
        sb2.append(':');
        sb2.append(formatTwoDigits(j6));
        return sb2.toString();
    }

    public final String formatTwoDigits(long j) {
        // Pads to at least two digits; hours of 100 or more keep all digits.
        return new DecimalFormat("00").format(j).toString();
    }
}
