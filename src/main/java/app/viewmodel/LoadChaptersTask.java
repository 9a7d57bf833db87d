/*
 * Prepares local data for one book before BulkOrderTask runs, using the database and at most one
 * catalog request. When the book is missing, run inserts it together with its bundled chapters,
 * then queries the stored chapters. If chapters are stored, BulkOrderTask starts at once. If not,
 * the catalog callback stores the fetched list and starts the task, or clears chapterLoading.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.model.BookDetailInfo;
import com.ixtarex.buenovela.model.ChapterListInfo;

import java.util.List;

import app.network.ApiCallback;
import app.network.BookApi;
import app.network.ThreadPools;
import app.util4.ErrorToast;
import app.util4.ListUtils;
import toast.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * Ensures the book and its chapters exist locally before starting BulkOrderTask. When no
 * chapters are stored, it fetches the catalog from the server first.
 */
public final class LoadChaptersTask implements Runnable {

    public final BookDetailViewModel viewModel;
    public final BookDetailInfo info;

    public LoadChaptersTask(BookDetailViewModel viewModel, BookDetailInfo info) {
        this.viewModel = viewModel;
        this.info = info;
    }

    @Override
    public void run() {
        BookManager bookManager = DBUtils.getBookInstance();
        // A book already in the database is left untouched, and its bundled chapters are not
        // inserted again; the chapter query below decides what happens next.
        Book localBook = bookManager.findBookInfo(info.book.bookId);
        if (localBook == null) {
            DBUtils.getBookInstance().insertBook(info.book);
            // Bundled chapters are saved only when the list is non-empty, so a book with none
            // falls through to the catalog request.
            if (!ListUtils.isEmpty(info.book.chapters)) {
                ChapterManager chapterManager = DBUtils.getChapterInstance();
                chapterManager.insertChapters(info.book.chapters);
            }
        }

        ChapterManager chapterManager = DBUtils.getChapterInstance();
        List<Chapter> localChapters = chapterManager.findAllByBookId(info.book.bookId);
        // no chapters stored locally: fetch the catalog first
        if (ListUtils.isEmpty(localChapters)) {
            // The request passes 100, the current catalog id and the book id. The fetched list is
            // inserted before BulkOrderTask is started.
            BookApi.getInstance().updateBookChapterInfo(
                    100,
                    info.book.currentCatalogId,
                    new ApiCallback<ChapterListInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            viewModel.disposables.add(d);
                        }

                        @Override
                        public void onSuccess(ChapterListInfo chaptersList) {
                            // A null or empty list ends the loading state with a warning, and
                            // BulkOrderTask is never started.
                            if (chaptersList == null || ListUtils.isEmpty(chaptersList.list)) {
                                ToastUtils.showWarning(R.string.load_failed);
                                viewModel.chapterLoading.setValue(false);
                                return;
                            }

                            DBUtils.getChapterInstance().insertChapters(chaptersList.list);
                            ThreadPools.executeBackground(new BulkOrderTask(viewModel, info.book.bookId));
                        }

                        // A failed request clears chapterLoading and shows the error with
                        // load_failed as the fallback text.
                        @Override
                        public void onFailure(int code, String msg) {
                            viewModel.chapterLoading.setValue(false);
                            ErrorToast.show(code, R.string.load_failed, msg);
                        }
                    },
                    info.book.bookId);
        } else {
            // With chapters already stored, no request is made and BulkOrderTask starts at once.
            ThreadPools.executeBackground(new BulkOrderTask(viewModel, info.book.bookId));
        }
    }
}
