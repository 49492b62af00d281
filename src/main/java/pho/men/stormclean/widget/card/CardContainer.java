/*
 * Vertical list of function cards that adds, refreshes and removes result, media and ad cards as
 * scan data and settings change. Each card is found by the functionId of the config its
 * CardProvider view returns, through indexOfCard, which the update methods use to choose between
 * refreshing, removing or appending a card. Cards receive the clickCardListener current at their
 * creation. While attached to a window, the container listens to the keys_storm_clean_sp
 * preferences and may remove ad cards when the key_ad_enable flag turns false.
 */
package pho.men.stormclean.widget.card;

import kotlin.Unit;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.model.MediaFile;
import app.model.ScanResultFile;
import app.model.function.BaseFunctionConfig;
import app.model.function.ScanFunctionConfig;
import app.ui.card.AdCardView;
import app.ui.card.CardProvider;
import app.ui.card.CardContainerEmptyClick;
import app.ui.card.LoadAdRunnable;
import app.ui.card.MediaCardView;
import app.ui.card.ResultCardView;

import java.util.List;

import app.util.AppHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardContainer extends LinearLayout implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Handed to each card when it is created; since cards keep the function they were given,
     * changing this later only affects cards added afterwards.
     */
    public Function1<? super BaseFunctionConfig, Unit> clickCardListener = CardContainerEmptyClick.INSTANCE;

    public CardContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (context != null) {
            setOrientation(LinearLayout.VERTICAL);
            // Animates children as cards are added and removed by the update methods.
            setLayoutTransition(new LayoutTransition());
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        throw null;
    }

    /**
     * Returns null without adding anything when the config fails AppHelpers.isAdCard or the context
     * fails AppHelpers.isAdEnabled.
     */
    public final AdCardView addCard(Activity activity, BaseFunctionConfig baseFunctionConfig, String adId, int index) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        } else if (baseFunctionConfig == null) {
            Intrinsics.checkNotNullParameter(baseFunctionConfig, "card");
            throw null;
        } else if (adId == null) {
            Intrinsics.checkNotNullParameter(adId, "adId");
            throw null;
        } else if (!AppHelpers.isAdCard(baseFunctionConfig)) {
            return null;
        } else {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            if (!AppHelpers.isAdEnabled(context)) {
                return null;
            }
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            AdCardView adCardView = new AdCardView(context2, null, 0, 6);
            adCardView.setCard(baseFunctionConfig);
            adCardView.setClickListener(this.clickCardListener);
            // Clamps the position to the child count, so index 5 with two children appends at
            // position 2; an index of -1 also appends at the end.
            addView(adCardView, Math.min(index, getChildCount()));
            adCardView.codeId = adId;
            // post queues the runnable on the view's message queue, so it runs after codeId has
            // been assigned on the line above.
            adCardView.post(new LoadAdRunnable(adCardView, activity));
            return adCardView;
        }
    }

    public final void updateMediaCard(BaseFunctionConfig baseFunctionConfig, List<MediaFile> list) {
        boolean isMediaCard;
        int indexOfCard = indexOfCard(baseFunctionConfig.functionId);
        if (indexOfCard != -1) {
            // An existing card is removed when the list is empty and refreshed otherwise.
            if (list.isEmpty()) {
                int childCount = getChildCount();
                if (indexOfCard >= 0 && childCount > indexOfCard) {
                    removeViewAt(indexOfCard);
                }
            } else {
                View childAt = getChildAt(indexOfCard);
                // A child found by functionId that is not a MediaCardView is left unchanged.
                if (!(childAt instanceof MediaCardView)) {
                    childAt = null;
                }
                MediaCardView mediaCard = (MediaCardView) childAt;
                if (mediaCard != null) {
                    mediaCard.setMediaFiles(list);
                }
            }
        } else if (!list.isEmpty()) {
            // Only configs with functionPriority 4 get a new media card; for any other config a
            // non-empty list adds nothing, and an empty list never adds a card.
            if (baseFunctionConfig.functionPriority == 4) {
                isMediaCard = true;
            } else {
                isMediaCard = false;
            }
            if (isMediaCard) {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                MediaCardView mediaCard = new MediaCardView(context, null, 0, 6);
                mediaCard.setMediaFiles(list);
                mediaCard.setCard(baseFunctionConfig);
                mediaCard.setClickListener(this.clickCardListener);
                // Index -1 appends the new card after all existing children.
                addView(mediaCard, -1);
            }
        }
    }

    /**
     * Same rules as updateMediaCard, but the test is the sum of AppHelpers.totalSize over kinds 1
     * to 4, and a new card needs functionPriority 3.
     */
    public final void updateResultCard(BaseFunctionConfig baseFunctionConfig, List<ScanResultFile> list) {
        boolean hasResults;
        boolean isResultCard;
        int indexOfCard = indexOfCard(baseFunctionConfig.functionId);
        // Sums AppHelpers.totalSize for kinds 1 to 4; for example totals 0, 0, 120 and 0 give 120,
        // so the card is kept or created, while all zeros remove an existing card.
        if (AppHelpers.totalSize(list, 1) + AppHelpers.totalSize(list, 2) + AppHelpers.totalSize(list, 3) + AppHelpers.totalSize(list, 4) > 0) {
            hasResults = true;
        } else {
            hasResults = false;
        }
        if (indexOfCard != -1) {
            if (hasResults) {
                View childAt = getChildAt(indexOfCard);
                // A matching child that is not a ResultCardView is neither refreshed nor removed.
                if (!(childAt instanceof ResultCardView)) {
                    childAt = null;
                }
                ResultCardView resultCard = (ResultCardView) childAt;
                if (resultCard != null) {
                    resultCard.setResultFiles(list);
                }
            } else {
                int childCount = getChildCount();
                if (indexOfCard >= 0 && childCount > indexOfCard) {
                    removeViewAt(indexOfCard);
                }
            }
        } else if (hasResults) {
            if (baseFunctionConfig.functionPriority == 3) {
                isResultCard = true;
            } else {
                isResultCard = false;
            }
            if (isResultCard) {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ResultCardView resultCard = new ResultCardView(context, null, 0, 6);
                resultCard.setResultFiles(list);
                resultCard.setCard(baseFunctionConfig);
                resultCard.setClickListener(this.clickCardListener);
                addView(resultCard, -1);
            }
        }
    }

    public final int indexOfCard(int functionId) {
        int childCount = getChildCount();
        // Linear scan from the first child; children that are not CardProvider, or whose card is
        // null, are skipped, and with duplicate functionIds the lowest index wins.
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            if (!(childAt instanceof CardProvider)) {
                childAt = null;
            }
            CardProvider cardProvider = (CardProvider) childAt;
            BaseFunctionConfig card = null;
            if (cardProvider != null) {
                card = cardProvider.getCard();
            }
            if (card != null && card.functionId == functionId) {
                return index;
            }
        }
        // No card matched, including when the container has no children.
        return -1;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("keys_storm_clean_sp", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        // Paired with the unregister in onDetachedFromWindow on the same preferences file, so a
        // detached container stops reacting to preference changes.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("keys_storm_clean_sp", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the key_ad_enable key is handled; the equals check decides the match, and a null
        // key or any other key is ignored.
        if (key != null && key.hashCode() == -686020801 && key.equals("key_ad_enable")) {
            boolean adDisabled = false;
            if (sharedPreferences != null) {
                // A missing value reads as true, so removing the key or a null preferences object
                // never counts as ads being disabled.
                adDisabled = !sharedPreferences.getBoolean(key, true);
            }
            // Ads were switched off: drop every ad card
            if (adDisabled && indexOfCard(ScanFunctionConfig.INSTANCE.functionId) != -1) {
                // The purge runs only when a card with ScanFunctionConfig's functionId is present;
                // without it, ad cards stay even after ads are disabled.
                int childCount = getChildCount();
                // Walks from the end, so a removal never shifts a child that is still to be read.
                for (int i = childCount - 1; i >= 0; i--) {
                    View childAt = getChildAt(i);
                    BaseFunctionConfig card = null;
                    CardProvider cardProvider = (CardProvider) (!(childAt instanceof CardProvider) ? null : childAt);
                    if (cardProvider != null) {
                        card = cardProvider.getCard();
                    }
                    // Non-CardProvider children and children with a null card are never removed.
                    if (card != null && AppHelpers.isAdCard(card)) {
                        removeView(childAt);
                    }
                }
            }
        }
    }

    public final void setClickCardListener(Function1<? super BaseFunctionConfig, Unit> listener) {
        if (listener != null) {
            // Affects only cards created after this call; a null listener throws below instead of
            // clearing the field.
            this.clickCardListener = listener;
        } else {
            Intrinsics.checkNotNullParameter(listener, "l");
            throw null;
        }
    }
}
