/*
 * Reads every shelf book from the database and posts the list to ShelfSyncViewModel.shelfBooks
 * with postValue, which works off the main thread; BookDeleteTask queues it on the background
 * pool.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import java.util.List;

public final class ShelfBooksLoader implements Runnable {
    public final ShelfSyncViewModel viewModel;

    public ShelfBooksLoader(ShelfSyncViewModel shelfSyncViewModel) {
        this.viewModel = shelfSyncViewModel;
    }

    @Override
    public final void run() {
        List<Book> list = DBUtils.getBookInstance().findAllShelfBooks();
        this.viewModel.shelfBooks.postValue(list);
    }
}
