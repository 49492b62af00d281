/*
 * Plays a five-second memory scan animation and then navigates to the clean result screen. A
 * ValueAnimator running from 0 to 1 drives the Lottie view's progress through
 * AnimateMemoryScanListener, and MemoryAnimatorListener navigates when the animator ends. The
 * fragment and its update listener share one view cache. onDestroyView detaches the listeners
 * before cancelling the animator, so tearing the view down does not trigger navigation.
 */
package pho.men.stormclean.ui.core.cache.scan;

import androidx.navigation.fragment.NavHostFragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import pho.men.stormclean.R;
import app.toolbar.binding.BaseFragment;

public final class MemoryScanFragment extends BaseFragment {
    public Animator animator;
    public HashMap viewCache;

    /**
     * Logs the fragment's tag and then follows the turn_to_clean_result action; here it is called
     * only from MemoryAnimatorListener.onAnimationEnd.
     */
    public static final void turnToResult(MemoryScanFragment fragment) {
        String tag = fragment.tag;
        Log.d("StormClean", tag + " ,  turnTo ... ");
        NavHostFragment.findNavController(fragment).navigate(R.id.turn_to_clean_result, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            ValueAnimator progressAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
            progressAnimator.setDuration(5000);
            // Eases the 5000 ms progress so the animation moves fast at first and slows toward the
            // end.
            progressAnimator.setInterpolator(new FastOutSlowInInterpolator());
            progressAnimator.addUpdateListener(new AnimateMemoryScanListener(this));
            progressAnimator.addListener(new MemoryAnimatorListener(this));
            progressAnimator.start();
            // Kept so onDestroyView() can remove listeners and cancel it when the view goes away.
            this.animator = progressAnimator;
            return;
        }
        // Reached only with a null view; throw null raises a NullPointerException.
        throw null;
    }

    @Override
    public void onViewDestroyed() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_memory_scan;
    }

    public static final class AnimateMemoryScanListener implements ValueAnimator.AnimatorUpdateListener {
        final MemoryScanFragment fragment;

        public AnimateMemoryScanListener(MemoryScanFragment memoryScanFragment) {
            this.fragment = memoryScanFragment;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            Intrinsics.checkNotNullExpressionValue(valueAnimator, "it");
            // The fraction the animator computed for this frame, between 0 and 1, used directly as
            // the Lottie progress.
            float animatedFraction = valueAnimator.getAnimatedFraction();
            // cached findViewById lookup
            int animationId = R.id.animate_memory_scan;
            if (this.fragment.viewCache == null) {
                this.fragment.viewCache = new HashMap<>();
            }
            View view = (View) this.fragment.viewCache.get(animationId);
            if (view == null) {
                View root = this.fragment.getView();
                // Before the view exists nothing is found or cached, and the cast then gives null,
                // which the check below skips, so early frames change nothing.
                if (root != null) {
                    view = root.findViewById(animationId);
                    this.fragment.viewCache.put(animationId, view);
                }
            }
            LottieAnimationView lottieAnimationView = (LottieAnimationView) view;
            if (lottieAnimationView != null) {
                lottieAnimationView.setProgress(animatedFraction);
            }
        }
    }

    public static final class MemoryAnimatorListener implements Animator.AnimatorListener {
        final MemoryScanFragment fragment;

        public MemoryAnimatorListener(MemoryScanFragment memoryScanFragment) {
            this.fragment = memoryScanFragment;
        }

        /**
         * Only onAnimationEnd acts; the other three callbacks just reject a null animator with a
         * NullPointerException.
         */
        @Override
        public void onAnimationCancel(Animator animator) {
            if (animator != null) {
            } else {
                throw null;
            }
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (animator != null) {
                // Android's Animator.cancel() also delivers onAnimationEnd, so this navigation
                // would run on cancellation too unless the listeners were removed first.
                MemoryScanFragment.turnToResult(this.fragment);
            } else {
                throw null;
            }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            if (animator != null) {
            } else {
                throw null;
            }
        }

        @Override
        public void onAnimationStart(Animator animator) {
            if (animator != null) {
            } else {
                throw null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Animator animator2 = this.animator;
        if (animator2 != null) {
            // Listeners must be removed before cancel(), because cancel dispatches
            // onAnimationCancel and onAnimationEnd, and the end callback would navigate away from
            // a view that is being destroyed.
            animator2.removeAllListeners();
        }
        Animator animator3 = this.animator;
        if (animator3 != null) {
            animator3.cancel();
        }
        onViewDestroyed();
    }
}
