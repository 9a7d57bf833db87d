/*
 * Animator callback that hides the reader mask of an UnlockChapterWhiteView when an animation ends
 * or is cancelled, so the mask is hidden whether the animation finishes or is interrupted. The
 * start and repeat callbacks do nothing.
 */
package com.ixtarex.buenovela.view.order;

import android.animation.Animator;
import android.view.View;

import com.ixtarex.buenovela.databinding.ViewUnlockChapterWhiteBinding;

public final class UnlockChapterWhiteView$ReaderMaskListener implements Animator.AnimatorListener {
    public final UnlockChapterWhiteView view;

    public UnlockChapterWhiteView$ReaderMaskListener(UnlockChapterWhiteView view) {
        this.view = view;
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        ViewUnlockChapterWhiteBinding binding;
        if (this.view.binding == null) {
            return;
        } else {
            binding = this.view.binding;
        }

        binding.readerMask.setVisibility(View.GONE);
    }

    /**
     * This does the same as onAnimationEnd. When an animator is cancelled, Android also calls
     * onAnimationEnd afterwards, and setting GONE a second time changes nothing.
     */
    public final void onAnimationCancel(Animator animator) {
        ViewUnlockChapterWhiteBinding binding;
        if (this.view.binding == null) {
            return;
        } else {
            binding = this.view.binding;
        }

        binding.readerMask.setVisibility(View.GONE);
    }
}
