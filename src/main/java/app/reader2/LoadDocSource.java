/*
 * Builds the chapter next to a request's doc for an RxJava Single. The listener is asked for the
 * previous or next file, which then becomes a ReaderDoc. Layout settings and the listener are
 * applied before the doc is emitted, on the subscribing thread.
 */
package app.reader2;

import io.reactivex.annotations.NonNull;

import reader.xo.exception.FileErrorException;
import reader.xo.model.XoFile;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import readerlistener.ReaderListener;

public final class LoadDocSource implements SingleOnSubscribe<ReaderDoc> {

    public final PageLoadRequest request;

    public LoadDocSource(PageLoadRequest request) {
        this.request = request;
    }

    @Override
    public final void subscribe(@NonNull SingleEmitter<ReaderDoc> emitter) {
        PageLoadRequest req = request;
        XoFile table;
        // Backward requests ask for the previous doc and forward ones for the next. Both use the
        // loaded doc's file.d and file id.
        if (req.isBackward) {
            ReaderListener listener = req.layout.getReaderListener();
            ReaderDoc prevDoc = req.doc;
            table = listener.getPreDoc(prevDoc.file.bookId,
                    prevDoc.getFileId());
        } else {
            ReaderListener listener = req.layout.getReaderListener();
            ReaderDoc prevDoc = req.doc;
            table = listener.getNextDoc(prevDoc.file.bookId,
                    prevDoc.getFileId());
        }
        // A thrown exception here reaches the subscriber as onError, as Single.create delivers
        // errors from subscribe.
        if (table == null) {
            throw new FileErrorException();
        }
        LayoutConfig.getInstance().getClass();
        ReaderDoc doc = new ReaderDoc(table);
        // Both setup calls finish before onSuccess, so the subscriber never gets an unconfigured
        // doc.
        LayoutConfig.getInstance().applyLayout(doc, req.layout);
        LayoutConfig.getInstance().attachListener(doc, req.layout.getReaderListener());
        emitter.onSuccess(doc);
    }
}
