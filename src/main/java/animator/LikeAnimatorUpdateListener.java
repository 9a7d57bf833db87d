package animator;

import android.animation.ValueAnimator;

import com.ixtarex.buenovela.view.animatorView.AnimateLikeView;

/**
 * Runs with the like pulse of an AnimateLikeView: it shows the liked icon, colour and the new
 * count, which toggleLike leaves to the animation in its like branch.
 */
public final class LikeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimateLikeView view;

    public LikeAnimatorUpdateListener(AnimateLikeView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.binding.likeImg.setImageResource(2131231347);
        view.binding.linkTv.setTextColor(view.getResources().getColor(2131100679));
        view.refreshText();
    }
}
