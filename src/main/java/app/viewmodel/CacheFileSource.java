/*
 * Emits the image loader's cached file for key as a one-item Observable, or a NullPointerException
 * error when no file is cached.
 */
package app.viewmodel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

import w9.HttpConfig;
import app.util4.ImageLoader2;

public final class CacheFileSource implements ObservableOnSubscribe<File> {
    public final String key;

    public CacheFileSource(String key) {
        this.key = key;
    }

    @Override
    public final void subscribe(ObservableEmitter<File> emitter) {
        File file = ImageLoader2.getLoader(HttpConfig.context).getCachedFile(key);
        if (file == null) {
            emitter.tryOnError(new NullPointerException());
        } else {
            emitter.onNext(file);
        }
        // After an error the emitter is already terminated, so this completion is dropped; after a
        // file it ends the stream.
        emitter.onComplete();
    }
}
