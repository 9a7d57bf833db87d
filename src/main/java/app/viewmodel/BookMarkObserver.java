package app.viewmodel;

import java.util.List;

public final class BookMarkObserver implements vz.aew_2 {
    public final BookMarkViewModel host;

    public BookMarkObserver(BookMarkViewModel host) {
        this.host = host;
    }

    @Override
    public final void onError(Throwable th) {
        th.printStackTrace();
    }

    @Override
    public final void onSubscribe(xz.novelApp_2 disposable) {
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        BookMarkViewModel bookMarkViewModel = this.host;
        bookMarkViewModel.bookMarks.setValue(list);
    }
}
