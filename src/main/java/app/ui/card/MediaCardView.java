/*
 * Shows a media card: a title and clean button from the card, the summed size of all held media
 * files, and a row of four preview slots. setMediaFiles replaces the held list and setCard
 * replaces the card, and each then calls render, which rebuilds every slot from scratch. With no
 * files it shows a total of 0 and four blank slots; with no card it does nothing. Clean-button
 * clicks go through MediaCardClickListener to clickListener, which starts as a no-op.
 */
package app.ui.card;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.model.MediaFile;
import app.model.function.BaseFunctionConfig;
import app.format.FileSizeFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.AppHelpers;
import pho.men.stormclean.R;

public final class MediaCardView extends FrameLayout implements CardProvider {
    public HashMap viewCache;

    public BaseFunctionConfig card;

    public void setCard(BaseFunctionConfig card) {
        this.card = card;
        render();
    }

    public void setClickListener(Function1<? super BaseFunctionConfig, Unit> listener) {
        clickListener = listener;
    }

    public View getChildView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id,view);
        }
        return view;
    }

    @Override
    public BaseFunctionConfig getCard() {
        return card;
    }

    /**
     * The card's own copy of the files to show. setMediaFiles clears it and copies the given
     * elements in, so later changes to the caller's list do not appear here.
     */
    public final ArrayList<MediaFile> mediaFiles;

    public Function1<? super BaseFunctionConfig, Unit> clickListener;

    public MediaCardView(Context context, AttributeSet attrs, int defStyleAttrs, int defaultMask) {
        super(context, null, (defaultMask & 4) != 0 ? -1 : defStyleAttrs);
        mediaFiles = new ArrayList<>();
        clickListener = MediaCardEmptyClick.INSTANCE;
        LayoutInflater.from(context).inflate(R.layout.package_media_card, this);
    }

    public final void render() {
        BaseFunctionConfig card = this.card;
        if (card != null) {
            TextView titleView = (TextView) getChildView(R.id.tv_media_card_title);
            // functionName and functionTag are passed as ints, so setText resolves them as string
            // resource ids.
            titleView.setText(card.functionName);
            TextView cleanButton = (TextView) getChildView(R.id.btn_media_card_clean);
            cleanButton.setText(card.functionTag);
            cleanButton.setOnClickListener(new MediaCardClickListener(card, this));
            // Collects each file's size, with capacity set to the list size, and sumOfLong then
            // adds them. Files of 1,500,000 and 2,500,000 bytes give 4,000,000, which is formatted
            // with argument 2.
            Collection<Long> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.mediaFiles, 10));
            for (MediaFile item : this.mediaFiles) {
                sizes.add(item.size);
            }

            long totalSize = CollectionsKt.sumOfLong(sizes);
            TextView sizeView = (TextView) getChildView(R.id.tv_media_card_file_size);
            sizeView.setText(FileSizeFormatter.format(totalSize, 2));
            ((LinearLayout) getChildView(R.id.layout_card_media_container)).removeAllViews();
            int index = 0;

            // Always adds exactly four slots; beyond the list, getOrNull yields null and the slot
            // stays an empty placeholder.
            for (int i = 4; index < i; ++index) {

                LinearLayout parent = (LinearLayout) getChildView(R.id.layout_card_media_container);
                // With two files, slots 0 and 1 are filled and slots 2 and 3 stay blank. With six
                // files, only the first four get previews, though the total above counts all six.
                final MediaFile mediaFile = CollectionsKt.getOrNull(mediaFiles, index);
                // Inflated with attachToRoot false so the item takes the container's layout
                // params; it is then added explicitly below.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.package_media_card_item, parent, false);
                if (mediaFile != null) {
                    ImageView previewView = (ImageView) itemView.findViewById(R.id.iv_media_preview);
                    AppHelpers.showPreview(previewView, mediaFile.path);
                    TextView nameView = (TextView) itemView.findViewById(R.id.tv_media_preview_name);
                    nameView.setText(mediaFile.name);
                    TextView previewSizeView = (TextView) itemView.findViewById(R.id.tv_media_preview_size);
                    previewSizeView.setText(FileSizeFormatter.format(mediaFile.size, 1));
                }

                ((LinearLayout) getChildView(R.id.layout_card_media_container)).addView(itemView);
            }
        }
    }

    public final void setMediaFiles(List<MediaFile> list) {
        mediaFiles.clear();
        // list must be non-null, or addAll throws NullPointerException.
        this.mediaFiles.addAll(list);
        render();
    }
}
