/*
 * Runnable that shows the end-of-chapter rating panel with a slide animation. It checks and sets
 * the view's started flag, so later runs return early until something else clears the flag, and it
 * hands the animation's end to ShowAnimRunnable.AnimEndListener with the same owner.
 */
package reader.listeners;

import android.animation.ObjectAnimator;
import android.view.View;

import app.util4.AppLogger;

import com.ixtarex.buenovela.view.reader.ReaderEndRatingView;
import com.ixtarex.buenovela.view.reader.ReaderEndRatingView.ShowAnimRunnable;

public final class EndRatingAnimRunnable implements Runnable {

    public final ReaderEndRatingView.ShowAnimRunnable owner;

    public EndRatingAnimRunnable(ReaderEndRatingView.ShowAnimRunnable showAnimRunnable) {
        this.owner = showAnimRunnable;
    }

    @Override
    public void run() {
        final ShowAnimRunnable owner = this.owner;
        final ReaderEndRatingView view = owner.endRatingView;
        if (view.started) {
            // 评分测试：未满足条件:弹窗已显示(同一次显示只能触发一次)
            if (AppLogger.debugEnabled) AppLogger.logError("评分测试：非新填充 不执行动画");
            return;
        } else if (AppLogger.debugEnabled) AppLogger.logError("评分测试：满足条件 准备动画");
        // Setting started before animating makes any repeated post of this runnable skip the
        // animation.
        view.started = true;
        view.binding.rootEndRating.setVisibility(View.VISIBLE);
        final View rootEndRating = view.binding.rootEndRating;
        // Animates translationY from 0 to the panel's current height over 600 ms, so a panel 180
        // px tall moves 180 px down.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(rootEndRating, "translationY", 0.0f, rootEndRating.getHeight()).setDuration(600L);
        animator.addListener(new ShowAnimRunnable.AnimEndListener(owner));
        animator.start();
    }
}
