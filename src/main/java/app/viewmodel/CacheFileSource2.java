/*
 * Observable source that emits the cached image file that ImageLoader2 holds for path. When the
 * loader returns no file, it signals a NullPointerException instead.
 */
package app.viewmodel;

import w9.HttpConfig;
import app.util4.ImageLoader2;
import java.io.File;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CacheFileSource2 implements ObservableOnSubscribe<File> {
    public CacheFileSource2(String path) {
        this.path = path;
    }

    @Override public final void subscribe(ObservableEmitter<File> emitter) {
        File file = ImageLoader2.getLoader(HttpConfig.context).getFile(path);
        if (file == null) {
            emitter.tryOnError(new NullPointerException());
        } else {
            emitter.onNext(file);
        }
        // Runs on both branches; after tryOnError the emitter has already terminated, so RxJava
        // drops this completion.
        emitter.onComplete();
    }
    public final String path;
}
