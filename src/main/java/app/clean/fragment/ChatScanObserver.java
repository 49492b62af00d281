/*
 * Observer from androidx.lifecycle that forwards an emitted list of ScanResultFile to a
 * CardContainer's updateResultCard, paired with a config fixed by kind: 0 uses CleanFunctionConfig
 * and 1 uses CoolerFunctionConfig. The cardContainer field must hold a CardContainer, since it is
 * cast on every change.
 */
package app.clean.fragment;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import app.model.function.CleanFunctionConfig;
import app.model.function.CoolerFunctionConfig;
import app.model.ScanResultFile;

import java.util.List;

import androidx.lifecycle.Observer;

import pho.men.stormclean.widget.card.CardContainer;

public final class ChatScanObserver<T> implements Observer<T> {
    public final int kind;
    public final Object cardContainer;

    @Override
    public final void onChanged(T o) {
        // Any kind other than 0 or 1 falls through to throw null below, so every change then
        // raises NullPointerException.
        switch (kind) {
            case 0:
                List<ScanResultFile> weChatResults = (List<ScanResultFile>) o;
                Log.d("StormClean", "NewClearFragment ,  Events checkWechatFiles ....");
                CardContainer cardContainer = (CardContainer) this.cardContainer;
                CleanFunctionConfig weChatCard = CleanFunctionConfig.INSTANCE;
                // A null emission throws here, before the card container is touched.
                Intrinsics.checkNotNullExpressionValue(weChatResults, "it");
                cardContainer.updateResultCard(weChatCard, weChatResults);
                return;
            case 1:
                List<ScanResultFile> qqResults = (List<ScanResultFile>) o;
                Log.d("StormClean", "NewClearFragment ,  Events checkQqFiles ....");
                CardContainer cardContainer2 = (CardContainer) this.cardContainer;
                CoolerFunctionConfig qqCard = CoolerFunctionConfig.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(qqResults, "it");
                cardContainer2.updateResultCard(qqCard, qqResults);
                return;
        }
        throw null;
    }

    public ChatScanObserver(int kind, Object cardContainer) {
        this.kind = kind;
        this.cardContainer = cardContainer;
    }
}
