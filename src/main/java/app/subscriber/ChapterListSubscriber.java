package app.subscriber;

import com.ixtarex.buenovela.db.entity.Chapter;

import java.util.List;

import app.viewmodel.ChapterListViewModel2;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Receives the stored chapters that ChapterListViewModel2.loadChapters reads on io: loading ends
 * either way, and the list goes to chaptersLiveData.
 */
public final class ChapterListSubscriber implements SingleObserver<List<Chapter>> {
    public final ChapterListViewModel2 viewModel;

    public ChapterListSubscriber(ChapterListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(List<Chapter> chapters) {
        viewModel.loading.setValue(false);
        viewModel.chaptersLiveData.setValue(chapters);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.loading.setValue(false);
    }
}
