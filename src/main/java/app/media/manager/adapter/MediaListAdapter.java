/*
 * Binds MediaFile rows in either a grid or a list layout, chosen for the whole adapter by
 * viewMode. getDefItemViewType reports viewMode as every row's type, onCreateDefViewHolder
 * inflates the matching layout, and convert fills that layout's views from the item, reading
 * viewMode again to pick its branch. Durations go through formatDuration and formatTwoDigits, and
 * list dates go through a lazily built SimpleDateFormat.
 */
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

public final class MediaListAdapter extends BaseQuickAdapter<MediaFile, BaseViewHolder> {

    // 1 = grid, 2 = list
    public int viewMode;
    /**
     * Built on first use in list mode from DateFormatSupplier, then reused for every later bind of
     * this adapter.
     */
    public final Lazy dateFormat;

    /**
     * Every position gets the same type, so changing viewMode needs a rebind of all items. Each
     * position then asks again and gets a holder with the matching layout, which keeps the holder
     * layout and convert's branch in step.
     */
    @Override
    public int getDefItemViewType(int position) {
        return viewMode;
    }

    @Override
    public void convert(BaseViewHolder holder, MediaFile mediaFile) {
        if (mediaFile == null) {
            Intrinsics.checkNotNullParameter(mediaFile, "item");
            throw null;
        }
        // Branches on viewMode, not on the holder's type; a value other than 1 or 2 fills nothing.
        if (viewMode == 1) {
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "this");
            CheckBox checkBox = itemView.findViewById(R.id.checked_media_grid);
            Intrinsics.checkNotNullExpressionValue(checkBox, "this.checked_media_grid");
            checkBox.setChecked(mediaFile.selected);
            TextView sizeView = itemView.findViewById(R.id.tv_media_grid_size);
            Intrinsics.checkNotNullExpressionValue(sizeView, "this.tv_media_grid_size");
            sizeView.setText(FileSizeFormatter.format(mediaFile.size, 2));
            TextView textViewMediaGridDuration = itemView.findViewById(R.id.tv_media_grid_duration);
            Intrinsics.checkNotNullExpressionValue(textViewMediaGridDuration, "tv_media_grid_duration");
            textViewMediaGridDuration.setText(this.formatDuration(mediaFile.duration));
            TextView textViewMediaGridDuration2 = itemView.findViewById(R.id.tv_media_grid_duration);
            Intrinsics.checkNotNullExpressionValue(textViewMediaGridDuration2, "tv_media_grid_duration");
            // Hidden for a zero duration, so items without one show no 00:00 badge.
            int visibility = View.GONE;
            if (mediaFile.duration != 0L) {
                visibility = View.VISIBLE;
            }
            textViewMediaGridDuration2.setVisibility(visibility);
            ImageView previewView = itemView.findViewById(R.id.iv_media_grid_preview);
            Intrinsics.checkNotNullExpressionValue(previewView, "iv_media_grid_preview");
            AppHelpers.showPreview(previewView, mediaFile.path);
        } else if (viewMode == 2) {
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "this");
            CheckBox checkBox = itemView.findViewById(R.id.checked_media_list);
            Intrinsics.checkNotNullExpressionValue(checkBox, "this.checked_media_list");
            checkBox.setChecked(mediaFile.selected);
            TextView sizeView = itemView.findViewById(R.id.tv_media_list_size);
            Intrinsics.checkNotNullExpressionValue(sizeView, "this.tv_media_list_size");
            sizeView.setText(FileSizeFormatter.format(mediaFile.size, 2));
            TextView dateView = itemView.findViewById(R.id.tv_media_list_date);
            // Multiplying by 1000 turns 86,400 s into 86,400,000 ms; DateFormat.format(Object)
            // takes that Long as milliseconds since the epoch.
            Intrinsics.checkNotNullExpressionValue(dateView, "this.tv_media_list_date");
            // modifyDate is in seconds, as MediaStore keeps it.
            dateView.setText(((SimpleDateFormat) this.dateFormat.getValue()).format(Long.valueOf(mediaFile.modifyDate * 1000)));
            TextView dirView = itemView.findViewById(R.id.tv_media_list_dir);
            Intrinsics.checkNotNullExpressionValue(dirView, "this.tv_media_list_dir");
            dirView.setText(mediaFile.bucketName);
            TextView nameView = itemView.findViewById(R.id.tv_media_list_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "this.tv_media_list_name");
            nameView.setText(mediaFile.name);
            TextView textViewMediaListDuration = itemView.findViewById(R.id.tv_media_list_duration);
            Intrinsics.checkNotNullExpressionValue(textViewMediaListDuration, "tv_media_list_duration");
            textViewMediaListDuration.setText(this.formatDuration(mediaFile.duration));
            TextView textViewMediaListDuration2 = itemView.findViewById(R.id.tv_media_list_duration);
            Intrinsics.checkNotNullExpressionValue(textViewMediaListDuration2, "tv_media_list_duration");
            int visibility = View.GONE;
            if (mediaFile.duration != 0L) {
                visibility = View.VISIBLE;
            }
            textViewMediaListDuration2.setVisibility(visibility);
            ImageView previewView = itemView.findViewById(R.id.iv_media_list_preview);
            Intrinsics.checkNotNullExpressionValue(previewView, "iv_media_list_preview");
            AppHelpers.showPreview(previewView, mediaFile.path);
        }
    }

    public MediaListAdapter() {
        // Uses the grid layout as the default; onCreateDefViewHolder picks the layout itself from
        // the view type.
        super(R.layout.item_media_grid, null);
        this.dateFormat = LazyKt.lazy(DateFormatSupplier.INSTANCE);
        this.viewMode = 1;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 2 gives the list layout; any other type, including 1, gives the grid layout.
        return new BaseViewHolder(AdapterUtilsKt.getItemView(viewGroup, viewType != 1 && viewType == 2 ? R.layout.item_media_list : R.layout.item_media_grid));
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, dropping any remainder below a second.
     * For example, 3,725,000 ms is 3725 s: 1 h with 125 s left, so 2 min 5 s, giving 01:02:05.
     * Without a full hour the hour part is omitted, so 65,000 ms gives 01:05 and 999 ms gives
     * 00:00.
     */
    public final String formatDuration(long millis) {
        String hourPart;
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long secondsInHour = totalSeconds - (3600 * hours);
        long minutes = secondsInHour / 60;
        long seconds = secondsInHour - (60 * minutes);
        if (hours <= 0) {
            hourPart = "";
        } else {
            StringBuilder hourBuilder = new StringBuilder();
            hourBuilder.append(formatTwoDigits(hours));
            hourBuilder.append(':');
            hourPart = hourBuilder.toString();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(hourPart);
        builder.append(formatTwoDigits(minutes));
        builder.append(':');
        builder.append(formatTwoDigits(seconds));
        return builder.toString();
    }

    public final String formatTwoDigits(long value) {
        // The 00 pattern sets a minimum of two integer digits: 5 becomes 05, and 123 stays 123, so
        // 100 hours print as 100:00:00. A new DecimalFormat is built on each call.
        return new DecimalFormat("00").format(value).toString();
    }
}
