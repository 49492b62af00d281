/*
 * Copies a checkbox state onto the media file currently shown by the image preview fragment, which
 * it reaches through ImagePreviewBinder's fragment field, by indexing that fragment's imageList
 * value with its currentPosition.
 */
package app.media.manager;

import kotlin.collections.CollectionsKt;
import android.widget.CompoundButton;

import java.util.List;

import app.model.MediaFile;

import kotlin.jvm.internal.Intrinsics;

import pho.men.stormclean.ui.core.manager.ImagePreviewFragment;
import pho.men.stormclean.ui.core.manager.ImagePreviewFragment.ImagePreviewBinder;

public final class MediaCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ImagePreviewBinder outer;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ImagePreviewFragment imagePreviewFragment = outer.fragment;
        List<MediaFile> list = (List) imagePreviewFragment.imageList.getValue();
        // Throws if the LiveData holds no list yet. An index outside the list gives null from
        // getOrNull and the change is dropped, e.g. position 5 in a 3-item list.
        Intrinsics.checkNotNullExpressionValue(list, "mImageList");
        MediaFile mediaFile = (MediaFile) CollectionsKt.getOrNull(list, imagePreviewFragment.currentPosition);
        if (mediaFile != null) {
            mediaFile.selected = isChecked;
        }
    }

    public MediaCheckChangeListener(ImagePreviewBinder imagePreviewBinder) {
        outer = imagePreviewBinder;
    }
}
