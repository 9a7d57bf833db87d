package app.viewmodel;

import w9.HttpConfig;
import app.util4.ImageLoader2;
import java.io.File;
import vz.lf_2;
import vz.qk_2;

/**
 * Emits the loader's cached file for the path.
 */
public final class CacheFileSource2 implements qk_2<File> {
    public CacheFileSource2(String path) {
        this.path = path;
    }

    @Override public final void Buenovela(lf_2<File> emitter) {
        File file = ImageLoader2.getLoader(HttpConfig.context).getFile(path);
        // A missing file reaches subscribers as a NullPointerException, not as a null value.
        if (file == null) {
            emitter.tryOnError(new NullPointerException());
        } else {
            emitter.onNext(file);
        }
        emitter.onComplete();
    }
    public final String path;
}
