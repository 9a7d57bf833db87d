/*
 * Rebuilds the view model's allShelfBooks list from the books findSyncBookIds returns. It then
 * asks the model to sync the shelf and requests the shelf operation, with the result going to a
 * ResultCallback tagged 1.
 */
package app.viewmodel;

import app.chapter.ApiClientFactory;
import app.dialog.ResultCallback;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.model.SimpleBook;
import in.ApiClient;
import app.network.NovelApiService;
import app.util4.ListUtils;

import java.util.ArrayList;
import java.util.List;

public final class BookShelfSyncTask implements Runnable {
    public final BookShelfViewModel viewModel;
    public final Boolean refresh;

    public BookShelfSyncTask(BookShelfViewModel viewModel, Boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        BookShelfViewModel viewModel = this.viewModel;
        ArrayList allShelfBooks = viewModel.allShelfBooks;
        // Clearing first means each run rebuilds the list from scratch instead of appending
        // duplicates.
        allShelfBooks.clear();
        List<Book> list = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(list)) {
            for (Book book : list) {
                if (book != null) {
                    SimpleBook simpleBook = new SimpleBook();
                    simpleBook.bookId = book.bookId;
                    // Only hasRead equal to 1 counts as read; 0 or any other value gives false.
                    simpleBook.read = book.hasRead == 1;
                    simpleBook.addShelfType = book.initStatus;
                    Chapter chapter = DBUtils.getChapterInstance().findLastChapter(book.bookId);
                    if (chapter != null) {
                        // Without a stored chapter, chapterId keeps its default.
                        simpleBook.chapterId = chapter.id;
                    }
                    allShelfBooks.add(simpleBook);
                }
            }
        }
        // syncShelf runs only after the list is complete, and refresh is passed through unchanged,
        // so it may be null.
        viewModel.syncShelf(this.refresh);

        AppContext appContext = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.initApiClient();
        apiClient.apply(apiClient.retrofit.create(NovelApiService.class).getShelfOperation()).subscribe(new ResultCallback(viewModel, 1));
    }
}
