/*
 * Reads all shelf books from the database and posts them to BookShelfViewModel.shelfBooks. Because
 * it uses postValue, it can run off the main thread.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import java.util.List;

public final class ShelfBooksLoader2 implements Runnable {

    public final BookShelfViewModel viewModel;

    public ShelfBooksLoader2(BookShelfViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        List<Book> list = DBUtils.getBookInstance().findAllShelfBooks();
        viewModel.shelfBooks.postValue(list);
    }
}
