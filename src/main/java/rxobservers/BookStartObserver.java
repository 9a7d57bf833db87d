package rxobservers;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.entity.Chapter;

import app.viewmodel.ReaderViewModel2;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import toast.ToastUtils;

/**
 * Receives the chapter before the open one (PrevChapterFetcher) when the reader pages back past a
 * chapter's start, and opens it. With no previous chapter the fetcher errors and the first-page
 * toast shows.
 */
public final class BookStartObserver implements SingleObserver<Object> {
    public final ReaderViewModel2 viewModel;

    public BookStartObserver(ReaderViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(Object value) {
        Chapter chapter = (Chapter) value;
        if (chapter != null) {
            viewModel.openChapter(chapter, false);
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showToast(R.string.str_first_page);
    }
}
