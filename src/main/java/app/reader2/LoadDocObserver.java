/*
 * Handles a ChapterCache's doc load from an RxJava Single. On subscribe it cancels any earlier
 * "loadDoc" job and both neighbour preloads, records itself and may report loading to the
 * listener. On success the loaded doc becomes current and is shown.
 */
package app.reader2;

import java.util.concurrent.ConcurrentHashMap;

import reader.xo.model.XoFile;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class LoadDocObserver implements SingleObserver {

    public final ChapterCache owner;
    public final boolean showLoading;
    public final XoFile file;

    public LoadDocObserver(ChapterCache cache, boolean notify, XoFile xoFile) {
        this.owner = cache;
        this.showLoading = notify;
        this.file = xoFile;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        ChapterCache cc = owner;
        ConcurrentHashMap<String, Disposable> map = cc.cacheHolder.disposables;
        // replace any load still in progress
        if (map.containsKey("loadDoc")) {
            try {
                map.get("loadDoc").dispose();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            map.remove("loadDoc");
        }
        // Registered so that the next load can cancel this one.
        map.put("loadDoc", d);
        PageLoadRequest prevLoader = cc.prevLoader;
        if (prevLoader != null) {
            prevLoader.dispose();
            cc.prevLoader = null;
        }
        PageLoadRequest nextLoader = cc.nextLoader;
        if (nextLoader != null) {
            nextLoader.dispose();
            cc.nextLoader = null;
        }

        if (showLoading) {
            cc.layout.getReaderListener().onBookLoading(file);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The error is only printed; the cache's current doc stays as it was.
        e.printStackTrace();
    }

    @Override
    public final void onSuccess(Object o) {
        ReaderDoc doc = (ReaderDoc) o;
        // The doc is set before showCurrent so it shows the new doc.
        owner.current = doc;
        owner.showCurrent(showLoading);
    }
}
