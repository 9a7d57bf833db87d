/*
 * Hides the short-read tips layout when its fade animation ends or is cancelled, using GONE so the
 * view no longer takes layout space. Start and repeat events are ignored. The activity is reached
 * through the ShortReadTipsSubscriber that started the animation.
 */
package app.reader;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import java.util.ArrayList;

public final class ShortReadTipsAnimatorListener implements Animator.AnimatorListener {
    public final ShortReadTipsSubscriber shortReadTipsSubscriber;
    public ShortReadTipsAnimatorListener(ShortReadTipsSubscriber sub) {
        shortReadTipsSubscriber = sub;
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animation) {
        ReaderActivity a = shortReadTipsSubscriber.activity;
        ArrayList list = ReaderActivity.shownEndAdKeys;
        a.binding.layoutShortReadTips.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        ReaderActivity a = shortReadTipsSubscriber.activity;
        ArrayList list = ReaderActivity.shownEndAdKeys;
        a.binding.layoutShortReadTips.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animation) {}

    @Override
    public void onAnimationStart(@NonNull Animator animation) {}
}
