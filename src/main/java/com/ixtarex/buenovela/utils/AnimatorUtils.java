package com.ixtarex.buenovela.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * The attention animations of buttons and banners.
 */
public final class AnimatorUtils {

    private AnimatorUtils() {
    }

    /** Pulses the view up to the given scale and back, repeatCount times (INFINITE for ever). */
    public static ObjectAnimator setScaleAnimator(View view, long duration, int repeatCount, float scaleX, float scaleY) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scaleX, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scaleY, 1f));
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.start();
        return animator;
    }

    /** Scales the view to scaleX/scaleY and shakes it by the given degrees, over duration ms, for ever. */
    public static AnimatorSet setShakeAnimator(View view, float scaleX, float scaleY, float degrees, long duration) {
        ObjectAnimator scale = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scaleX, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scaleY, 1f));
        scale.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator shake = ObjectAnimator.ofFloat(view, View.ROTATION,
                0f, -degrees, degrees, -degrees, degrees, 0f);
        shake.setRepeatCount(ObjectAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scale, shake);
        set.setDuration(duration);
        set.start();
        return set;
    }

    /** Slides the view in from below its own height. */
    public static void transAnimation(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getHeight() > 0 ? view.getHeight() : 300f, 0f);
        animator.setDuration(300);
        animator.start();
    }
}
