/*
 * Deletes one book locally and on the server, then posts ShelfBooksLoader2 to the main thread so
 * the shelf reloads. A "RECOMMENDED" book goes into listener.deletedBooks rather than the plain id
 * list. Both lists go in one request with a ReportCallback(1) observer.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import app.network.BookApi;
import app.network.ThreadPools;
import app.boot.ReportCallback;
import app.util4.ListUtils;

import java.util.ArrayList;

// 删除单本书籍
public final class SingleBookDeleteTask implements Runnable {
    public final BookShelfViewModel listener;
    public final Book book;

    public SingleBookDeleteTask(BookShelfViewModel listener, Book book) {
        this.listener = listener;
        this.book = book;
    }

    @Override
    public void run() {
        // The database delete runs before the null check, so it is reached even with a null book.
        DBUtils.getBookInstance().deleteBook(book);
        if (book != null) {
            ArrayList<String> bookIds = new ArrayList<>();
            if ("RECOMMENDED".equals(book.bookMark)) {
                // A recommended book is added to listener.deletedBooks, which is sent along with every
                // later delete request.
                listener.deletedBooks.add(book.bookId);
            } else {
                bookIds.add(book.bookId);
            }
            // A request is still sent with no new plain id as long as deletedBooks holds any ids.
            if (!ListUtils.isEmpty(bookIds) || !ListUtils.isEmpty(listener.deletedBooks)) {
                BookApi.getInstance().deleteShelfBooks(bookIds, listener.deletedBooks, new ReportCallback(1));
            }
        }
        ThreadPools.executeOnMain(
                new ShelfBooksLoader2(listener)
        );
    }
}
