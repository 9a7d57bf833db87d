/*
 * Emits the file that ImageLoader2 holds for the given path, looked up with the app context. A
 * missing file is signalled as a NullPointerException through tryOnError, and onComplete is called
 * in both cases.
 */
package app.viewmodel;

import w9.HttpConfig;
import java.io.File;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.util4.ImageLoader2;

public final class FileLoader implements ObservableOnSubscribe<File> {

    public final String path;

    public FileLoader(String path) {
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) {
        File file = ImageLoader2.getLoader(HttpConfig.appContext).getFile(path);
        if (file == null) {
            emitter.tryOnError(new NullPointerException());
        } else {
            emitter.onNext(file);
        }
        emitter.onComplete();
    }
}
