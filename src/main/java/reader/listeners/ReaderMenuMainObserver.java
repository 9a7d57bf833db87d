/*
 * Observer for the delay timer that ReaderMenuMainSeekListener starts on each drag step. It stores
 * its Disposable in menu.pageHelper so the next drag can cancel a pending timer. When the timer
 * emits, it hides the progress label and, if the activity has a current document, runs a
 * MenuLoadTask for it on a thread pool. Errors and completion are ignored.
 */
package reader.listeners;

import android.view.View;

import app.network.ThreadPools;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.view.reader.MenuLoadTask;
import com.ixtarex.buenovela.view.reader.ReaderMenuMain;

import io.reactivex.disposables.Disposable;

import io.reactivex.annotations.NonNull;

import io.reactivex.Observer;

import reader.xo.model.XoFile;

public final class ReaderMenuMainObserver implements Observer {

    public final ReaderMenuMain menu;

    public ReaderMenuMainObserver(ReaderMenuMain menu) {
        this.menu = menu;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        this.menu.pageHelper = d;
    }

    @Override
    public void onNext(@NonNull Object longValue) {
        final ReaderMenuMain menu = this.menu;
        menu.progressText.setVisibility(View.GONE);
        // The menu's context must be a ReaderActivity for this cast.
        final XoFile file = ((ReaderActivity) menu.getContext()).getCurrentDocument();
        if (file != null) {
            MenuLoadTask task = new MenuLoadTask(menu, file);
            ThreadPools.execute(task);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
