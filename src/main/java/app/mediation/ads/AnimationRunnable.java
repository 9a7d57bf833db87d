/*
 * Runs one of two UI actions on a stored target: type 0 passes it to su_2.p, and any other type
 * plays a horizontal shake on a RelativeLayout.
 */
package app.mediation.ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.RelativeLayout;

import com.ironsource.su_2;

public final class AnimationRunnable
        implements Runnable {
    /**
     * Selects the action in run; the target's runtime class must fit the chosen case, or the cast
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public AnimationRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                // Shakes the layout sideways.
                AnimatorSet animatorSet = new AnimatorSet();
                RelativeLayout relativeLayout = (RelativeLayout) this.target;
                // Ten keyframes give nine steps spread evenly over 400 ms, about 44 ms each. The
                // swing decays from 20 to 6 pixels and ends at 0, so the layout comes back to
                // rest.
                animatorSet.playTogether(ObjectAnimator.ofFloat(relativeLayout, "translationX", new float[]{0.0f, 20.0f, -20.0f, 20.0f, -20.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f}));
                animatorSet.setDuration(400L);
                animatorSet.start();
                return;
            }
            case 0: {
                su_2.p((su_2) this.target);
            }
        }
    }
}
