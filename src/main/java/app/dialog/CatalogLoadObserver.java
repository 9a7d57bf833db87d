/*
 * Receives the single page of chapters that ChapterListSource emits for CatalogBottomDialog and
 * passes it to the dialog on the observing thread.
 */
package app.dialog;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import com.ixtarex.buenovela.db.entity.Chapter;

import java.util.List;

public final class CatalogLoadObserver implements SingleObserver {
    public final CatalogBottomDialog dialog;

    public CatalogLoadObserver(CatalogBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public
    void onSubscribe(Disposable disposable) {
        // Stored on the dialog so dismiss can cancel the load.
        dialog.subscription = disposable;
    }

    @Override
    public
    void onSuccess(Object result) {
        // The cast holds because ChapterListSource emits a List of Chapter.
        List<Chapter> chapters = (List<Chapter>) result;
        // false appends to the shown items instead of replacing them. A load error stops loading.
        dialog.showChapters(chapters, false);
    }

    @Override
    public
    void onError(Throwable throwable) {
        dialog.recyclerView.stopLoading();
    }
}
