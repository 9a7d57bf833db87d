/*
 * Builds a ReaderDoc for one file when subscribed. It lays the doc out through LayoutConfig
 * against the cache's reader layout, attaches the layout's reader listener, then emits the doc as
 * the Single's success value. It runs on whichever scheduler the subscription chooses;
 * ChapterCache.reload uses the IO scheduler.
 */
package app.reader2;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import reader.xo.model.XoFile;
import reader.xo.widget.XoReaderLayout;

public final class PageLoader implements SingleOnSubscribe<ReaderDoc> {
    public final ChapterCache chapterCache;
    public final XoFile file;

    public PageLoader(ChapterCache chapterCache, XoFile xoFile) {
        this.chapterCache = chapterCache;
        this.file = xoFile;
    }

    @Override
    public final void subscribe(SingleEmitter<ReaderDoc> singleEmitter) {
        ChapterCache chapterCache = this.chapterCache;
        // Each getClass() call throws NullPointerException if its receiver is null.
        chapterCache.getClass();
        LayoutConfig.getInstance().getClass();
        XoFile xoFile = this.file;
        ReaderDoc readerDoc = new ReaderDoc(xoFile);
        // An exception thrown during layout leaves subscribe, and SingleCreate delivers it to the
        // observer's onError.
        LayoutConfig.getInstance().applyLayout(readerDoc, chapterCache.layout);
        XoReaderLayout xoReaderLayout = chapterCache.layout;
        LayoutConfig.getInstance().attachListener(readerDoc, xoReaderLayout.getReaderListener());
        singleEmitter.onSuccess(readerDoc);
    }
}
