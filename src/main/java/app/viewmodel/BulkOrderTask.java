/*
 * Starts a bulk chapter order for one book. run takes the chapter returned by
 * findFirstNoDownloadChapter and asks fetchChapterPrice about it. The reply goes into the
 * BookDetailViewModel's bulkOrder value, tagged with that chapter's index, and the reply's unit is
 * saved for the book through BookManager.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.BulkOrderInfo;

import com.ixtarex.buenovela.net.BaseObserver;
import app.network.BookApi;
import toast.ToastUtils;
import app.util4.ErrorToast;
import app.util4.ListUtils;
import io.reactivex.disposables.Disposable;

public final class BulkOrderTask implements Runnable {
    public final BookDetailViewModel viewModel;
    public final String bookId;

    public BulkOrderTask(BookDetailViewModel viewModel, String bookId) {
        this.viewModel = viewModel;
        this.bookId = bookId;
    }

    @Override
    public void run() {
        Chapter chapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
        // With no chapter, the task shows a toast, sets both loading values to false and sends no
        // request. postValue is used because run may execute off the main thread.
        if (chapter == null) {
            ToastUtils.showToast(R.string.fr);
            this.viewModel.chapterLoading.postValue(false);
            this.viewModel.finishLoading.postValue(false);
            return;
        }
        // The index is captured as a string for the callback; for example, index 12 becomes "12"
        // in nextCidNumb.
        final String chapterIndex = "" + chapter.index;
        final BookApi bookApi = BookApi.getInstance();
        bookApi.fetchChapterPrice(bookId, chapter.id, new BaseObserver<BulkOrderInfo>() {
            @Override
            public void onError(int code, String msg) {
                viewModel.chapterLoading.setValue(false);
                ErrorToast.showError(code, R.string.b1, msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                viewModel.disposables.add(d);
            }

            @Override
            public void onSuccess(final BulkOrderInfo info) {
                viewModel.chapterLoading.setValue(false);
                // A null reply or an empty list shows the same toast as the no-chapter case
                // instead of publishing bulkOrder. setValue requires this callback to arrive on
                // the main thread.
                if (info != null && !ListUtils.isEmpty(info.list)) {
                    info.nextCidNumb = chapterIndex;
                    viewModel.bulkOrder.setValue(info);
                } else {
                    ToastUtils.showToast(R.string.fr);
                }

                // unit is stored whenever the reply is non-null, even when its list is empty.
                if(info != null) {
                    BookManager.getInstance().updateBookUnit(bookId, info.unit);
                }
            }
        });
    }
}
