/*
 * Shows a scan result card using the same card layout and view ids as MediaCardView: a title and
 * clean button from the card, a header total, and four fixed rows. render asks
 * AppHelpers.totalSize about the held result files under type codes 1 to 4, shows their sum, and
 * builds one row per code through createItemView, which picks a fixed label and icon for that
 * code. setCard and setResultFiles each store their value and call render. Clicks go through
 * ResultCardClickListener.
 */
package app.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.model.ScanResultFile;
import app.model.function.BaseFunctionConfig;
import app.format.FileSizeFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.AppHelpers;
import pho.men.stormclean.R;

public final class ResultCardView extends FrameLayout implements CardProvider {
    public HashMap viewCache;

    public BaseFunctionConfig card;

    public void setCard(BaseFunctionConfig card) {
        this.card = card;
        render();
    }

    public void setClickListener(Function1<? super BaseFunctionConfig, Unit> listener) {
        this.clickListener = listener;
    }

    public View getChildView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id,view);
        }
        return view;
    }

    @Override
    public BaseFunctionConfig getCard() {
        return card;
    }

    /**
     * The card's own copy of the scan results. setResultFiles clears it and copies in the given
     * list, which must be non-null.
     */
    public final ArrayList<ScanResultFile> resultFiles;

    public Function1<? super BaseFunctionConfig, Unit> clickListener;

    public ResultCardView(Context context, AttributeSet attrs, int defStyleAttrs, int defaultMask) {
        super(context, null, (defaultMask & 4) != 0 ? -1 : defStyleAttrs);
        resultFiles = new ArrayList<>();
        clickListener = ResultCardEmptyClick.INSTANCE;

        // Inflates the media card layout, so the view ids used in render resolve against it.
        LayoutInflater.from(context).inflate(R.layout.package_media_card, this);
    }

    public final void render() {
        BaseFunctionConfig card = this.card;
        if (card != null) {
            TextView titleView = (TextView) getChildView(R.id.tv_media_card_title);
            titleView.setText(card.functionName);
            TextView cleanButton = (TextView) getChildView(R.id.btn_media_card_clean);
            cleanButton.setText(card.functionTag);
            cleanButton.setOnClickListener(new ResultCardClickListener(card, this));
            // Each call gets the whole list and one type code; the codes match the cases in
            // createItemView.
            long cacheSize = AppHelpers.totalSize(resultFiles, 1);
            long imageSize = AppHelpers.totalSize(resultFiles, 2);
            long videoSize = AppHelpers.totalSize(resultFiles, 3);
            long apkSize = AppHelpers.totalSize(resultFiles, 4);
            TextView sizeView = (TextView) getChildView(R.id.tv_media_card_file_size);
            // The header is the sum of the four totals: 100 + 200 + 0 + 50 bytes gives 350, which
            // is formatted with argument 2.
            sizeView.setText(FileSizeFormatter.format(cacheSize + imageSize + videoSize + apkSize, 2));
            LinearLayout container = (LinearLayout) this.getChildView(R.id.layout_card_media_container);
            // Cleared before adding, so repeated renders keep exactly four rows in code order 1 to
            // 4.
            container.removeAllViews();
            container.addView(this.createItemView(container, 1, cacheSize));
            container.addView(this.createItemView(container, 2, imageSize));
            container.addView(this.createItemView(container, 3, videoSize));
            container.addView(this.createItemView(container, 4, apkSize));

        }

    }

    public final void setResultFiles(List<ScanResultFile> list) {
        this.resultFiles.clear();
        this.resultFiles.addAll(list);
        this.render();
    }

    public final View createItemView(ViewGroup parent, int resultType, long size) {
        // Inflated unattached; the caller adds the returned view to its parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.package_special_card_item, parent, false);
        ImageView iconView = (ImageView) view.findViewById(R.id.iv_special_preview);
        String label = "";
        int icon = 0;
        // A code outside 1 to 4 matches no case, which leaves an empty label and icon resource 0.
        switch(resultType) {
            case 1:
                label = "缓存垃圾";
                icon = R.drawable.result_junk;
                break;
            case 2:
                label = "图片";
                icon = R.drawable.result_file;
                break;
            case 3:
                label = "视频";
                icon = R.drawable.result_video;
                break;
            case 4:
                label = "安装包";
                icon = R.drawable.result_apk;
                break;
        }

        iconView.setImageResource(icon);
        TextView nameView = (TextView) view.findViewById(R.id.tv_special_preview_name);
        nameView.setText(label);
        TextView sizeView = (TextView) view.findViewById(R.id.tv_special_preview_size);
        // A row's size is shown even when it is 0.
        sizeView.setText(FileSizeFormatter.format(size, 2));

        return view;
    }
}
