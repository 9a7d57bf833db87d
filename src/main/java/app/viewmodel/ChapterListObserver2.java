/*
 * Puts the chapter list delivered by a Single into the host ChapterListViewModel's chapters
 * LiveData. Errors are swallowed, so after a failure chapters keeps its previous value.
 */
package app.viewmodel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class ChapterListObserver2 implements SingleObserver {
    public final ChapterListViewModel host;

    public ChapterListObserver2(ChapterListViewModel host) {
        this.host = host;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        ChapterListViewModel chapterListViewModel = this.host;
        // setValue needs the main thread, so the Single must deliver there.
        chapterListViewModel.chapters.setValue(list);
    }
}
