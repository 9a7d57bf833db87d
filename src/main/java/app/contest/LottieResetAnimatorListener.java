/*
 * The end and cancel callbacks run the same two steps, while the start and repeat callbacks do
 * nothing.
 */
package app.contest;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Rewinds the Lottie animation to its first frame and plays it again whenever a run ends or is
 * cancelled.
 */
public final class LottieResetAnimatorListener implements Animator.AnimatorListener {
    public final LottieAnimationView lottieAnimationView;

    public LottieResetAnimatorListener(LottieAnimationView lottieAnimationView) {
        this.lottieAnimationView = lottieAnimationView;
    }

    /**
     * Cancelling also restarts playback, so a cancel call alone does not stop the animation while
     * this listener is attached.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        LottieAnimationView lottieAnimationView = this.lottieAnimationView;
        // Progress is reset before playing, so the new run starts from frame zero rather than from
        // where the last run stopped.
        lottieAnimationView.setProgress(0.0F);
        lottieAnimationView.playAnimation();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        LottieAnimationView lottieAnimationView = this.lottieAnimationView;
        lottieAnimationView.setProgress(0.0F);
        lottieAnimationView.playAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
