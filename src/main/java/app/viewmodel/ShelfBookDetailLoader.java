/*
 * Fetches details for one book and sends the shelf's book ids along with the request. run reads
 * the id list from the database, then subscribes an inline observer to getBookDetail with bookId
 * and bookIds as parameters. The observer publishes bookDetail, copies the returned unit and
 * chapter count into the local record, and clears chapterLoading whether the call succeeds or
 * fails.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.BookDetailInfo;

import java.util.HashMap;
import java.util.List;

import in.ApiClient;
import network.ApiObserver;
import app.network.BookApi;
import app.network.NovelApiService;
import app.util4.ErrorToast;
import app.chapter.ApiClientFactory;
import io.reactivex.disposables.Disposable;

public final class ShelfBookDetailLoader implements Runnable {
    public final BookDetailViewModel viewModel;
    public final String bookId;

    public ShelfBookDetailLoader(BookDetailViewModel bookDetailViewModel, String str) {
        this.viewModel = bookDetailViewModel;
        this.bookId = str;
    }

    @Override
    public final void run() {
        List<String> findShelfBookIdLimit20 = DBUtils.getBookInstance().findShelfBookIdLimit20();
        BookApi.getInstance();
        ApiObserver<BookDetailInfo> observer = new ApiObserver<BookDetailInfo>() {
            @Override
            public final void onFailure(int i, String str) {
                // On failure an error toast with a fixed string resource is shown and bookDetail
                // keeps its previous value.
                ErrorToast.show(i, 2131952745, str);
                ShelfBookDetailLoader.this.viewModel.chapterLoading.setValue(Boolean.valueOf(false));
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                // Each subscription is added to the view model's disposables collection.
                ShelfBookDetailLoader.this.viewModel.disposables.add(disposable);
            }

            @Override
            public final void onSuccess(BookDetailInfo bookDetailInfo) {
                // A null response still clears chapterLoading but leaves bookDetail untouched.
                if (bookDetailInfo != null) {
                    ShelfBookDetailLoader.this.viewModel.bookDetail.setValue(bookDetailInfo);
                    if (bookDetailInfo.book != null) {
                        BookManager instance = BookManager.getInstance();
                        Book book = bookDetailInfo.book;
                        // The update is keyed by the requested bookId, not by any id inside the
                        // response.
                        instance.updateBookUnitAndChapterCount(ShelfBookDetailLoader.this.bookId, book.unit, book.chapterCount);
                    }
                }
                ShelfBookDetailLoader.this.viewModel.chapterLoading.setValue(Boolean.valueOf(false));
            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", this.bookId);
        params.put("bookIds", findShelfBookIdLimit20);
        ApiClient client = ApiClientFactory.getClient();
        client.applySchedulers(client.retrofit.create(NovelApiService.class).getBookDetail(params)).subscribe(observer);
    }
}
