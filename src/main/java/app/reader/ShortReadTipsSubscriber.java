/*
 * Reactive observer that fades out the short-read tips. Each emitted item starts a one-second
 * alpha animation from 1 to 0 on the tips layout, and ShortReadTipsAnimatorListener then hides the
 * layout. The subscription handle is stored in the activity's disposable field, and completion and
 * errors are ignored.
 */
package app.reader;

import android.animation.ObjectAnimator;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

import observer.FileObserver;

import io.reactivex.disposables.Disposable;

public final class ShortReadTipsSubscriber implements FileObserver {
    public final ReaderActivity activity;
    public ShortReadTipsSubscriber(ReaderActivity act) {
        activity = act;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onNext(@NonNull Object o) {
        // Each item must be a Long, but only the emission matters; its value is not used.
        Long aLong = (Long) o;
        ReaderActivity a = activity;
        ArrayList list = ReaderActivity.shownEndAdKeys;
        ObjectAnimator animator = ObjectAnimator.ofFloat(a.binding.layoutShortReadTips, "alpha", 1f, 0f);
        // The duration is in milliseconds, so the fade lasts one second.
        animator.setDuration(1000);
        animator.addListener(new ShortReadTipsAnimatorListener(this));
        animator.start();
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        activity.disposable = d;
    }
}
