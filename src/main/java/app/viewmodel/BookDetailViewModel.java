/*
 * Backs a book detail screen with LiveData fields that the callback classes in this package write
 * to, and adds the shown book to the shelf. addToShelf reads the book from bookDetail. It saves
 * the book to the local database on a background thread and, without waiting, sends the shelf
 * request to the server. The server subscription is kept in the inherited disposables container.
 */
package app.viewmodel;

import app.core.ViewStateModel;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.BookDetailInfo;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.model.ShelfAdded;

import org.json.JSONObject;

import java.util.List;

import app.analytics.RechargeReporter;
import app.analytics.ReportParams;
import app.network.ApiCallback;
import app.network.BookApi;
import app.network.ThreadPools;
import app.util4.AppLogger;
import toast.ToastUtils;

import io.reactivex.disposables.Disposable;

public final class BookDetailViewModel extends ViewStateModel {

    /**
     * Set to false by LoadChaptersTask when the chapter catalog request fails or returns no
     * chapters.
     */
    public final MutableLiveData<Boolean> chapterLoading = new MutableLiveData<>();
    /** The second loading flag that BulkOrderTask clears when every chapter is downloaded. */
    public final MutableLiveData<Boolean> finishLoading = new MutableLiveData<>();
    /** finishLoading under the name the detail screen observes. */
    public final MutableLiveData<Boolean> refreshState = finishLoading;
    public final MutableLiveData<Boolean> pendingAction = new MutableLiveData<>();
    public final MutableLiveData<Boolean> addingToShelf = new MutableLiveData<>();
    public final MutableLiveData<BulkOrderInfo> bulkOrder = new MutableLiveData<>();
    public final MutableLiveData<BookDetailInfo> bookDetail = new MutableLiveData<>();
    public final MutableLiveData<List<Chapter>> chapters = new MutableLiveData<>();
    /**
     * hideCommentState and showCommentState receive true or false from HideCommentObserver, chosen
     * by its type and the request outcome.
     */
    public final MutableLiveData<Boolean> hideCommentState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showCommentState = new MutableLiveData<>();
    /**
     * Set by HideCommentObserver and SetMessageObserver on every outcome, always with the text
     * given to them rather than the server's message.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Set by ToggleResultObserver: true on success, false on failure.
     */
    public final MutableLiveData<Boolean> subscribeResult = new MutableLiveData<>();
    /**
     * Set by SetMessageObserver: true on success, false on failure or error.
     */
    public final MutableLiveData<Boolean> actionSucceeded = new MutableLiveData<>();

    public BookDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns at once while addingToShelf is true, and shows a data-error toast when no detail or
     * no book is loaded. Otherwise it starts the local save and the server request without waiting
     * for either.
     */
    public void addToShelf() {
        MutableLiveData<Boolean> addingToShelfLiveData = this.addingToShelf;
        if (addingToShelfLiveData != null) {
            Boolean isLoadingToShelf = addingToShelfLiveData.getValue();
            if (isLoadingToShelf != null && isLoadingToShelf) {
                return;
            }
        }

        MutableLiveData<BookDetailInfo> detailLiveData = this.bookDetail;
        if (detailLiveData == null) {
            return;
        }

        final BookDetailInfo value = detailLiveData.getValue();
        if (value == null || value.book == null) {
            ToastUtils.showToast(R.string.data_error);
            return;
        }

        ThreadPools.executeBackground(new Runnable() {
            @Override
            public void run() {
                BookManager bookManager = DBUtils.getBookInstance();
                // The local row decides the path: a new book is inserted from the detail object,
                // and an existing one is updated in place.
                final Book localBook = bookManager.findBookInfo(value.book.bookId);
                if (localBook == null) {
                    // When ad event parameters are present, they are stored as JSON text in
                    // readerFrom on both paths.
                    JSONObject readerFrom = ReportParams.adEventParams;
                    if (readerFrom != null) {
                        value.book.readerFrom = readerFrom.toString();
                    }
                    // Both branches write the same values to isAddBook, initStatus and bookMark,
                    // so an inserted row and an updated row end in the same shelf state.
                    value.book.isAddBook = 1;
                    value.book.initStatus = 2;
                    value.book.bookMark = "normal";

                    if (AppLogger.debugEnabled) {
                        AppLogger.logWarning(
                                "CrossChapterLimit Detail-addBook-insertBook book.chapterCount : " + value.book.chapterCount
                                        + ", bookName : " + value.book.bookName);
                    }

                    bookManager = DBUtils.getBookInstance();
                    bookManager.insertBook(value.book);
                    // The success toast is shown only on the insert path; updating an existing
                    // book gives no toast.
                    ToastUtils.showSuccess(R.string.added_shelf);

                } else {
                    JSONObject readerFrom = ReportParams.adEventParams;
                    if (readerFrom != null) {
                        localBook.readerFrom = readerFrom.toString();
                    }
                    localBook.isAddBook = 1;
                    localBook.initStatus = 2;
                    localBook.bookMark = "normal";
                    // The chapter count from the detail response replaces the stored one.
                    localBook.chapterCount = value.book.chapterCount;

                    if (AppLogger.debugEnabled) {
                        AppLogger.logWarning("CrossChapterLimit Detail-addBook-updateBook book.chapterCount : " + localBook.chapterCount + ", bookName : " + localBook.bookName);
                    }

                    bookManager = DBUtils.getBookInstance();
                    bookManager.updateBook(localBook);
                }
                // Runs after either the insert or the update, still inside the background task.
                RechargeReporter.logAddShelf();
            }
        });
        // Posted after the background save is scheduled. postValue delivers on the main thread
        // later, so a second call made before delivery still sees the old value in the guard
        // above.
        addingToShelfLiveData.postValue(true);
        // Only the book id is sent. The success and failure callbacks do nothing, so the local
        // save stands whatever the server answers.
        BookApi.getInstance().addToShelf(value.book.bookId, new ApiCallback<ShelfAdded>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(ShelfAdded shelfAdded) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

}
