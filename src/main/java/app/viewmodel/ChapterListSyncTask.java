package app.viewmodel;

import app.network.BookApi;

/**
 * Fetches a shelf book's whole chapter list again after the server reported a newer list version;
 * ChapterListObserver4 stores it under that version.
 */
public final class ChapterListSyncTask implements Runnable {
    public final BookShelfViewModel viewModel;
    public final String bookId;
    public final int chapterListVersion;

    public ChapterListSyncTask(BookShelfViewModel viewModel, String bookId, int chapterListVersion) {
        this.viewModel = viewModel;
        this.bookId = bookId;
        this.chapterListVersion = chapterListVersion;
    }

    @Override
    public void run() {
        BookApi.updateBookChapterInfo(0, 0L, new ChapterListObserver4(viewModel, bookId, chapterListVersion), bookId);
    }
}
