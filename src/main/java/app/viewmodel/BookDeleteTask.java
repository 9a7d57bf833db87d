/*
 * Removes a book from the local shelf, asks the server to drop it, then reloads the shelf list.
 * run deletes the database row first. It then puts the id either in a one-off list or in the view
 * model's shared pendingBooks list, sends both lists to deleteShelfBooks and finally queues
 * ShelfBooksLoader on the background pool.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import java.util.ArrayList;

import app.network.BookApi;
import app.network.ThreadPools;
import app.util4.ListUtils;

public final class BookDeleteTask implements Runnable {
    public final Book book;
    public final ShelfSyncViewModel viewModel;

    public BookDeleteTask(ShelfSyncViewModel shelfSyncViewModel, Book book) {
        this.viewModel = shelfSyncViewModel;
        this.book = book;
    }

    @Override
    public final void run() {
        DBUtils.getBookInstance().deleteBook(this.book);
        ShelfSyncViewModel shelfSyncViewModel = this.viewModel;
        Book book = this.book;
        if (book != null) {
            ArrayList arrayList = new ArrayList<>();
            // Recommended books are collected separately from regular shelf books
            if ("RECOMMENDED".equals(book.bookMark)) {
                shelfSyncViewModel.pendingBooks.add(book.bookId);
            } else {
                arrayList.add(book.bookId);
            }
            if (!ListUtils.isEmpty(arrayList) || !ListUtils.isEmpty(shelfSyncViewModel.pendingBooks)) {
                BookApi.getInstance().deleteShelfBooks(arrayList, shelfSyncViewModel.pendingBooks, new ErrorToastObserver());
            }
        }
        // Runs even for a null book, so the shelf LiveData is refreshed after every task.
        ThreadPools.executeBackground(new ShelfBooksLoader(this.viewModel));
    }
}
