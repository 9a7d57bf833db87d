/*
 * Deletes one stored bookmark when run. It matches the bookmark by the book and chapter ids from
 * bookMark together with the start position, mark time and content from markItem, so both must be
 * non-null.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.model.BookMarkInfo;
import com.ixtarex.buenovela.model.BookMarkItem;

public final class BookMarkDeleteTask implements Runnable {
    public final BookMarkInfo bookMark;
    public final BookMarkItem markItem;

    public BookMarkDeleteTask(BookMarkInfo bookMark, BookMarkItem markItem) {
        this.bookMark = bookMark;
        this.markItem = markItem;
    }

    @Override
    public void run() {
        DBUtils.getBookMarkInstance().deleteMark(bookMark.getBookId(), bookMark.getChapterId(), markItem.getStartPos(), markItem.getMarkTime(), markItem.getContent());
    }
}
