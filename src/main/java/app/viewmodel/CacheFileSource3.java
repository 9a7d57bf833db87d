/*
 * Wraps an image lookup as an RxJava source: it asks the activity's fragment loader for the cached
 * file at the path and emits it. If there is no file, it emits a NullPointerException error
 * instead.
 */
package app.viewmodel;

import com.ixtarex.buenovela.base.BaseActivity;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.util4.ImageLoader2;

public final class CacheFileSource3 implements ObservableOnSubscribe<File> {
    public final BaseActivity activity;
    public final String path;

    public CacheFileSource3(BaseActivity baseActivity, String str) {
        this.activity = baseActivity;
        this.path = str;
    }

    @Override
    public final void subscribe(ObservableEmitter<File> fileEmitter) {
        ImageLoader2.ImageRequest fragmentLoader = ImageLoader2.getFragmentLoader(this.activity);
        File file = fragmentLoader.getFile(this.path);
        if (file == null) {
            fileEmitter.tryOnError(new NullPointerException());
        } else {
            fileEmitter.onNext(file);
        }
        // After an error, the emitter ignores this completion, so subscribers see either one file
        // followed by completion or only the error.
        fileEmitter.onComplete();
    }
}
