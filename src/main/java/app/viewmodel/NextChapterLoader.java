/*
 * Background task that looks up the chapter after the one an XoFile points to. It hands that
 * chapter, with the book and file, to ChapterOpenTask on the main thread, so only the database
 * reads happen here.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;

import reader.xo.model.XoFile;

import app.network.ThreadPools;

public final class NextChapterLoader implements Runnable {
    public final ReaderViewModel2 host;
    public final XoFile xoFile;

    public NextChapterLoader(ReaderViewModel2 host, XoFile xoFile) {
        this.host = host;
        this.xoFile = xoFile;
    }

    @Override
    public final void run() {
        ReaderViewModel2 host = this.host;
        XoFile xoFile = this.xoFile;
        Book book = DBUtils.getBookInstance().findBookInfo(xoFile.bookId);
        // If the book is not stored nothing is posted. nextChapter is passed on as the query
        // returned it, with no null check here.
        if (book != null) {
            Chapter nextChapter = DBUtils.getChapterInstance().findNextChapterInfo(xoFile.bookId, xoFile.chapterId);
            ThreadPools.runOnMainThread(new ChapterOpenTask(host, nextChapter, book, xoFile));
        }
    }
}
