/*
 * One chapter load in flight: the chapter it starts from, its direction flag, its subscription and
 * a finished flag set by PageLoadObserver.
 */
package app.reader2;

import io.reactivex.disposables.Disposable;

import reader.xo.widget.XoReaderLayout;

public final class PageLoadRequest {
    public final ReaderDoc doc;
    public Disposable disposable;
    public boolean hasFinished;
    public final boolean isBackward;
    public final XoReaderLayout layout;

    public PageLoadRequest(XoReaderLayout xoReaderLayout, ReaderDoc readerDoc, boolean z) {
        this.layout = xoReaderLayout;
        this.doc = readerDoc;
        this.isBackward = z;
    }

    public final void dispose() {
        try {
            Disposable disposable = this.disposable;
            // With no subscription yet, or one already disposed, this does nothing; any error
            // thrown while disposing is printed.
            if (disposable != null && !disposable.isDisposed()) {
                this.disposable.dispose();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
