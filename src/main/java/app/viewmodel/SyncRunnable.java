/*
 * Builds the shelf upload for ShelfSyncViewModel. Books due for sync are read from the database,
 * turned into SimpleBook records and sorted into the view model's lists by initStatus, then sent
 * with submitShelfBooks. The reply goes to ShelfSyncCallback, which reads controller and syncNow
 * back from this task.
 */
package app.viewmodel;

import app.network.BookApi;
import app.util4.ListUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.SimpleBook;

import java.util.List;

/**
 * 处理本地书架数据 - 同步线程
 */
public final class SyncRunnable implements Runnable {
    public final ShelfSyncViewModel controller;
    public final Boolean syncNow;

    public SyncRunnable(ShelfSyncViewModel controller, Boolean syncNow) {
        this.controller = controller;
        this.syncNow = syncNow;
    }

    @Override
    public final void run() {
        List<Book> list = DBUtils.getBookInstance().findSyncBookIds();

        // The lists live on the view model, so they are emptied first; otherwise the previous
        // run's books would be sent again. mergedBooks is left as it is.
        controller.normalBooks.clear();
        controller.favoriteBooks.clear();
        controller.readingBooks.clear();
        controller.finishedBooks.clear();

        if (!ListUtils.isEmpty(list)) {
            for (Book book : list) {
                if (book != null) {
                    SimpleBook simpleBook = new SimpleBook();
                    simpleBook.bookId = book.bookId;
                    simpleBook.lastReadTime = book.lastReadTime;
                    // hasRead is an int flag, and only 1 counts as read.
                    simpleBook.read = book.hasRead == 1;
                    simpleBook.addShelfType = book.initStatus;
                    // Example: initStatus 3 puts the book in readingBooks; a value outside 1 to 4
                    // leaves the book out of the upload.
                    switch (simpleBook.addShelfType) {
                        case 1:
                            controller.normalBooks.add(simpleBook);
                            break;
                        case 2:
                            controller.favoriteBooks.add(simpleBook);
                            break;
                        case 3:
                            controller.readingBooks.add(simpleBook);
                            break;
                        case 4:
                            controller.finishedBooks.add(simpleBook);
                            break;
                    }
                }
            }
        }
        BookApi.getInstance().submitShelfBooks(syncNow, controller.normalBooks, controller.favoriteBooks, controller.readingBooks, controller.finishedBooks, controller.mergedBooks, new ShelfSyncCallback(this));
    }
}
