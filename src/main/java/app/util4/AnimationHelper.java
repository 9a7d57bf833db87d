/*
 * Provides two static view animations: a pulse that scales a view between 100% and 110% around its
 * center without end, and a one-shot wobble that rocks the view's rotation back and forth after a
 * short delay.
 */
package app.util4;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

public final class AnimationHelper {

	public static void startPulseAnimation(View itemView) {
		// Pivot values of 0.5 relative to self put the scale origin at the view's center, so the
		// view grows evenly on all sides.
		Animation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(500);
		// Infinite repeats in REVERSE mode make each 500 ms pass alternate between 1.0 to 1.1 and
		// 1.1 to 1.0, so one full grow-and-shrink takes 1000 ms.
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setFillAfter(true);
		itemView.setAnimation(animation);
	}

	public static void startWobbleAnimation(View targetView) {
		// The rotation keyframes switch between -10 and 10 degrees at every tenth of the run and
		// end at 0, so over 2000 ms each swing lasts 200 ms and the view finishes upright.
		ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
				targetView,
				PropertyValuesHolder.ofKeyframe(View.SCALE_X,
						Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.25f, 1f),
						Keyframe.ofFloat(0.5f, 1f), Keyframe.ofFloat(0.75f, 1f),
						Keyframe.ofFloat(1f, 1f)),
				PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
						Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.25f, 1f),
						Keyframe.ofFloat(0.5f, 1f), Keyframe.ofFloat(0.75f, 1f),
						Keyframe.ofFloat(1f, 1f)),
				PropertyValuesHolder.ofKeyframe(View.ROTATION,
						Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.1f, -10f),
						Keyframe.ofFloat(0.2f, 10f), Keyframe.ofFloat(0.3f, -10f),
						Keyframe.ofFloat(0.4f, 10f), Keyframe.ofFloat(0.5f, -10f),
						Keyframe.ofFloat(0.6f, 10f), Keyframe.ofFloat(0.7f, -10f),
						Keyframe.ofFloat(0.8f, 10f), Keyframe.ofFloat(0.9f, -10f),
						Keyframe.ofFloat(1f, 0f)));
		objectAnimator.setDuration(2000);
		objectAnimator.setStartDelay(600);
		objectAnimator.setInterpolator(new LinearInterpolator());
		objectAnimator.start();
	}
}
