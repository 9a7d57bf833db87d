package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.viewmodels.SplitChapterListViewModel;

import io.reactivex.disposables.Disposable;

/**
 * Result of a chapter status change on the split chapter list: the view model's finish live data
 * reports whether it succeeded, and a failure also shows a toast.
 */
public final class ChapterCallback extends BaseObserver {
    public final SplitChapterListViewModel viewModel;

    public ChapterCallback(SplitChapterListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        viewModel.rxManager.add(disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        viewModel.setFinishLiveData(true);
    }

    @Override
    public final void onError(int code, String msg) {
        viewModel.setFinishLiveData(false);
        ErrorToast.showError(code, R.string.str_fail, msg);
    }
}
