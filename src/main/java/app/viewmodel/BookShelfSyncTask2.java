/*
 * Rebuilds the sync view model's shared mergedBooks list from the books the database marks for
 * syncing, then asks the view model to sync with the stored refresh flag. The list is cleared
 * first, so each run replaces the list rather than adding to it.
 */
package app.viewmodel;

import app.util4.ListUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.model.SimpleBook;

import java.util.ArrayList;
import java.util.List;

public final class BookShelfSyncTask2 implements Runnable {
    public final ShelfSyncViewModel viewModel;
    public final Boolean refresh;

    public BookShelfSyncTask2(ShelfSyncViewModel viewModel, Boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        ShelfSyncViewModel vm = viewModel;
        ArrayList<SimpleBook> books = vm.mergedBooks;
        books.clear();
        List<Book> dbBooks = DBUtils.getBookInstance().findSyncBookIds();

        if (!ListUtils.isEmpty(dbBooks)) {
            for (Book b : dbBooks) {
                if (b != null) {
                    SimpleBook book = new SimpleBook();
                    book.bookId = b.bookId;
                    // hasRead is an int, and only the value 1 counts as read, so 0 or any other
                    // value gives false.
                    book.read = (b.hasRead == 1);
                    book.addShelfType = b.initStatus;
                    Chapter chapter = DBUtils.getChapterInstance().findLastChapter(b.bookId);
                    // A book with no local chapter keeps SimpleBook's default chapterId but is
                    // still added.
                    if (chapter != null)
                        book.chapterId = chapter.id;
                    books.add(book);
                }
            }
        }
        vm.syncShelf(refresh);
    }
}
