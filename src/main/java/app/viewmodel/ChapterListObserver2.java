package app.viewmodel;

import java.util.List;

public final class ChapterListObserver2 implements vz.aew_2 {
    public final ChapterListViewModel host;

    public ChapterListObserver2(ChapterListViewModel host) {
        this.host = host;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(xz.novelApp_2 disposable) {
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        ChapterListViewModel chapterListViewModel = this.host;
        chapterListViewModel.chapters.setValue(list);
    }
}
