/*
 * Background check that asks the server for a book's chapter list only when the stored list is
 * older than the given version. It reads the Book from the database, and for a newer version it
 * calls updateBookChapterInfo with a ChapterListCallback carrying the host, book ID and version.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import app.network.BookApi;

public final class ChapterListRefresher implements Runnable {
    public final ReaderViewModel2 host;
    public final String bookId;
    public final int version;

    public ChapterListRefresher(ReaderViewModel2 host, String bookId, int version) {
        this.host = host;
        this.bookId = bookId;
        this.version = version;
    }

    @Override
    public final void run() {
        ReaderViewModel2 host = this.host;
        String bookId = this.bookId;
        int version = this.version;
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        // Skips when the book is not stored, when its chapterListVersion is already equal or
        // higher (stored 5 against given 5 stops here, given 6 proceeds), or when the ID is empty.
        if ((book == null) || ((book.chapterListVersion >= version) || TextUtils.isEmpty(bookId))) {
            return;
        }
        BookApi.getInstance().updateBookChapterInfo(0, 0, new ChapterListCallback(host, bookId, version), bookId);
    }
}
