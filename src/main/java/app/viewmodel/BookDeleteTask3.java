/*
 * Removes a batch of books from the local database and asks the server to drop them from the
 * shelf. It then posts ShelfBooksLoader to the main thread, which happens whether or not a request
 * was sent. Books marked "RECOMMENDED" are kept in listener.pendingBooks rather than in the plain
 * id list, and both lists go in the same request.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import app.network.BookApi;
import app.network.ThreadPools;
import app.util4.ListUtils;

import java.util.ArrayList;

// 删除书籍
public final class BookDeleteTask3 implements Runnable {
    public final ArrayList books;
    public final ShelfSyncViewModel listener;

    public BookDeleteTask3(ShelfSyncViewModel listener, ArrayList books) {
        this.listener = listener;
        this.books = books;
    }

    @Override
    public void run() {
        DBUtils.getBookInstance().deleteBooks(books);
        if (!ListUtils.isEmpty(books)) {
            ArrayList<String> bookIds = new ArrayList<>();
            // Each element is cast to Book, so any other element type throws ClassCastException
            // here.
            for (Book book : (ArrayList<Book>) books) {
                if ("RECOMMENDED".equals(book.bookMark)) {
                    listener.pendingBooks.add(book.bookId);
                } else {
                    bookIds.add(book.bookId);
                }
            }
            // A request is still sent when this batch adds no plain ids, as long as pendingBooks
            // already holds ids from earlier runs.
            if (!ListUtils.isEmpty(bookIds) || !ListUtils.isEmpty(listener.pendingBooks)) {
                BookApi.getInstance().deleteShelfBooks(bookIds, listener.pendingBooks, new ErrorToastObserver());
            }
        }
        ThreadPools.executeOnMain(
                new ShelfBooksLoader(listener)
        );
    }
}
