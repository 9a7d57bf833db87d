/*
 * Opens a reading position in ReaderViewModel2. A known Chapter opens directly, and a local book
 * without one only shows a toast. Otherwise the chapter list is loaded using the XoFile's book and
 * chapter ids.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;

import reader.xo.model.XoFile;
import toast.ToastUtils;
import app.util4.AppLogger;

public final class ChapterOpenTask implements Runnable {
    public final ReaderViewModel2 viewModel;
    public final Chapter chapter;
    public final Book book;
    public final XoFile xoFile;

    public ChapterOpenTask(ReaderViewModel2 viewModel, Chapter chapter, Book book, XoFile xoFile) {
        this.viewModel = viewModel;
        this.chapter = chapter;
        this.book = book;
        this.xoFile = xoFile;
    }

    @Override
    public final void run() {
        XoFile xoFile = this.xoFile;
        ReaderViewModel2 viewModel = this.viewModel;
        Chapter chapter = this.chapter;
        if (chapter != null) {
            viewModel.openChapter(chapter, true);
            return;
        }
        Book book = this.book;
        // book must not be null when chapter is null, because it is dereferenced here.
        if (book.isLocalBook()) {
            ToastUtils.showToast(2131952986);
            return;
        }
        try {
            // A non-numeric chapterId, such as "abc", throws here and is logged, and loadState is
            // never set to true.
            long parseLong = Long.parseLong(xoFile.chapterId);
            viewModel.loadState.postValue(Boolean.TRUE);
            viewModel.loadChapterList(xoFile.bookId, 100, parseLong, true);
        } catch (Exception e) {
            AppLogger.logError(e.getMessage());
        }
    }
}
