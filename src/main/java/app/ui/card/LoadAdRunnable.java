/*
 * Wraps AdCardView.loadAd for one card and activity as a Runnable. Each run repeats the whole
 * load, including the SDK initialization check.
 */
package app.ui.card;

import android.app.Activity;

public final class LoadAdRunnable implements Runnable {
    public final AdCardView cardView;
    public final Activity activity;

    public LoadAdRunnable(AdCardView cardView, Activity activity) {
        this.cardView = cardView;
        this.activity = activity;
    }
    @Override
    public final void run() {
        AdCardView.loadAd(cardView, activity);
    }
}
