/*
 * Observer from androidx.lifecycle that forwards an emitted list of MediaFile to a CardContainer's
 * updateMediaCard with a config fixed by kind: 0 uses SecurityFunctionConfig, 1
 * AppLockFunctionConfig and 2 WifiFunctionConfig. The cardContainer field is cast to CardContainer
 * on each change, and an empty list lets updateMediaCard remove that config's card.
 */
package app.clean.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import app.model.function.AppLockFunctionConfig;
import app.model.function.SecurityFunctionConfig;
import app.model.function.WifiFunctionConfig;
import app.model.MediaFile;

import java.util.List;

import androidx.lifecycle.Observer;

import pho.men.stormclean.widget.card.CardContainer;

public final class MediaScanObserver<T> implements Observer<T> {
    public final int kind;
    public final Object cardContainer;

    @Override
    public final void onChanged(T o) {
        // Kinds outside 0 to 2 reach throw null below and raise NullPointerException on every
        // change.
        switch (kind) {
            case 0:
                List<MediaFile> images = (List<MediaFile>) o;
                Log.d("StormClean", "NewClearFragment ,  Events checkImageFiles ....");
                CardContainer cardContainer = (CardContainer) this.cardContainer;
                SecurityFunctionConfig imageCard = SecurityFunctionConfig.INSTANCE;
                // A null list throws here, so updateMediaCard only ever sees a non-null list.
                Intrinsics.checkNotNullExpressionValue(images, "it");
                // Each case logs before updating, so the log line appears even when
                // updateMediaCard adds or changes nothing.
                cardContainer.updateMediaCard(imageCard, images);
                return;
            case 1:
                List<MediaFile> videos = (List<MediaFile>) o;
                Log.d("StormClean", "NewClearFragment ,  Events checkVideoFiles ....");
                CardContainer cardContainer2 = (CardContainer) this.cardContainer;
                AppLockFunctionConfig videoCard = AppLockFunctionConfig.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(videos, "it");
                cardContainer2.updateMediaCard(videoCard, videos);
                return;
            case 2:
                List<MediaFile> audios = (List<MediaFile>) o;
                Log.d("StormClean", "NewClearFragment ,  Events checkAudioFiles ....");
                CardContainer cardContainer3 = (CardContainer) this.cardContainer;
                WifiFunctionConfig audioCard = WifiFunctionConfig.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(audios, "it");
                cardContainer3.updateMediaCard(audioCard, audios);
                return;
        }
        throw null;
    }

    public MediaScanObserver(int kind, Object cardContainer) {
        this.kind = kind;
        this.cardContainer = cardContainer;
    }
}
