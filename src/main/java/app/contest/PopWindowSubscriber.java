/*
 * Observes a timer stream and counts down the view's tipsMode on each emitted item. When the count
 * reaches zero, it disposes the timer, posts PopWindowHideTask to the main thread and resets
 * tipsMode to 3. Errors and completion are ignored.
 */
package app.contest;

import com.ixtarex.buenovela.ui.writer.view.ShowPopWindowView;

import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import io.reactivex.Observer;
import app.network.ThreadPools;

public final class PopWindowSubscriber implements Observer {
    public final ShowPopWindowView popWindowView;

    public PopWindowSubscriber(ShowPopWindowView popWindowView) {
        this.popWindowView = popWindowView;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NonNull Throwable th) {
    }

    @Override
    public final void onNext(@NonNull Object obj) {
        ShowPopWindowView showPopWindowView = this.popWindowView;
        // After a reset to 3, the third emission takes tipsMode to 0 and triggers the hide.
        showPopWindowView.tipsMode--;
        if (showPopWindowView.tipsMode <= 0) {
            showPopWindowView.disposeTimer();
            ThreadPools.executeOnMain(new PopWindowHideTask(showPopWindowView));
            showPopWindowView.tipsMode = 3;
        }
    }

    @Override
    public final void onSubscribe(@NonNull Disposable handle) {
        // The handle is kept on the view so the view can dispose of the running timer.
        this.popWindowView.timerDisposable = handle;
    }
}
