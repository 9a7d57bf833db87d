/*
 * Opens a chapter in the reader once its book loads. It builds an XoFile for the chapter, sets its
 * starting progress and passes it to ReaderViewModel2.parseIntent inside an Intent. A load error
 * finishes the reader activity.
 */
package app.viewmodel;

import android.content.Intent;

import app.util4.BookOpener;
import app.util4.CommonUtils2;
import com.ixtarex.buenovela.cache.BookObserver;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import io.reactivex.disposables.Disposable;

import reader.xo.model.XoFile;

public final class ChapterBookCallback extends BookObserver {
    public final ReaderViewModel2 readerHost;
    public final Chapter chapter;
    public final boolean openFromStart;

    public ChapterBookCallback(ReaderViewModel2 readerHost, Chapter indexChapter, boolean openFromStart) {
        this.readerHost = readerHost;
        this.chapter = indexChapter;
        this.openFromStart = openFromStart;
    }

    @Override
    public final void onBookLoaded(Book book) {
        XoFile xoFile = BookOpener.buildXoFile(book, chapter, -1);
        // openFromStart picks progress 0; otherwise the progress is Integer.MAX_VALUE, the other
        // extreme of the range.
        if (openFromStart) {
            xoFile.progress = 0;
        } else {
            xoFile.progress = Integer.MAX_VALUE;
        }
        final Intent intent = new Intent();
        // The file travels to parseIntent under the "doc" extra.
        intent.putExtra("doc", xoFile);
        final ReaderViewModel2 vm = readerHost;
        vm.parseIntent(intent, vm.readerActivity, false);
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        final ReaderViewModel2 vm = readerHost;
        // Finish is skipped when the activity is already destroyed.
        if (!CommonUtils2.isActivityDestroyed(vm.readerActivity)) {
            vm.readerActivity.finish();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Registered so the view model's disposables hold the book load.
        readerHost.disposables.add(disposable);
    }
}
