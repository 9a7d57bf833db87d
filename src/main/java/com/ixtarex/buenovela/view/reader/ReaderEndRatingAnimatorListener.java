/*
 * Starts a breathing pulse on the rating card once the card's slide-in move finishes. It reaches
 * the card view through the layout listener. For style 1 it pulses the fifth emoji, for style 2
 * the fifth star, and for any other style nothing. The start callback only writes a debug log, and
 * cancel and repeat do nothing.
 */
package com.ixtarex.buenovela.view.reader;

import android.animation.Animator;

import androidx.annotation.NonNull;

import app.util4.AppLogger;

public final class ReaderEndRatingAnimatorListener implements Animator.AnimatorListener {

    /**
     * Used only to reach the card view; this listener keeps no state of its own.
     */
    public final ReaderEndRatingLayoutListener layoutListener;

    public ReaderEndRatingAnimatorListener(ReaderEndRatingLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
        if (AppLogger.debugEnabled) AppLogger.logError("评分测试：开始执行位移动画");
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        if (AppLogger.debugEnabled) AppLogger.logError("评分测试：位移动画执行完毕 准备呼吸动画");
        if (layoutListener.ratingView.ratingStyle == 1) {
            // startPulse also writes the same set into the view's pulseSet, so activePulse and
            // pulseSet end up pointing at one object.
            layoutListener.ratingView.activePulse = ReaderEndRatingView.startPulse(layoutListener.ratingView, layoutListener.ratingView.binding.emoji55);
            layoutListener.ratingView.activePulse.start();
        } else if (layoutListener.ratingView.ratingStyle == 2) {
            layoutListener.ratingView.activePulse = ReaderEndRatingView.startPulse(layoutListener.ratingView, layoutListener.ratingView.binding.star5);
            layoutListener.ratingView.activePulse.start();
        }

    }

    @Override
    public void onAnimationCancel(@NonNull Animator animation) {
    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animation) {
    }
}
