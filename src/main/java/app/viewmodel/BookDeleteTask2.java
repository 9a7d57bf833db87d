/*
 * Background task that deletes the given books from the local database, asks the server to drop
 * them from the shelf, then queues ShelfBooksLoader2 to reload the shelf for the same view model.
 * Books whose bookMark is "RECOMMENDED" go into the owner's shared deletedBooks list, and all
 * others into a local list of shelf IDs.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import java.util.ArrayList;

import app.network.ThreadPools;
import app.network.BookApi;
import app.util4.ListUtils;
import app.boot.ReportCallback;

public final class BookDeleteTask2 implements Runnable {
    public final BookShelfViewModel owner;
    public final ArrayList books;

    public BookDeleteTask2(BookShelfViewModel owner, ArrayList arrayList) {
        this.owner = owner;
        this.books = arrayList;
    }

    @Override
    public final void run() {
        DBUtils.getBookInstance().deleteBooks(this.books);
        // An empty or null list skips the server call but still reaches the shelf reload below.
        if (!ListUtils.isEmpty(books)) {
            ArrayList<String> shelfIds = new ArrayList<>();
            for (Book book : (ArrayList<Book>) books) {
                if ("RECOMMENDED".equals(book.bookMark)) {
                    // deletedBooks belongs to the view model and is not cleared here, so whatever
                    // it already holds is sent along too.
                    owner.deletedBooks.add(book.bookId);
                } else {
                    shelfIds.add(book.bookId);
                }
            }
            // The request goes out if either list has an entry, for example two shelf books and no
            // recommended ones.
            if (!ListUtils.isEmpty(shelfIds) || !ListUtils.isEmpty(owner.deletedBooks)) {
                BookApi.getInstance().deleteShelfBooks(shelfIds, owner.deletedBooks,  new ReportCallback(1));
            }
        }
        // Runs whether or not a server request was made.
        ThreadPools.executeBackground(new ShelfBooksLoader2(owner));
    }
}
