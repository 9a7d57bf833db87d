/*
 * Emits the file that the image loader of activity has cached for url, or an error when nothing is
 * cached. The lookup runs on whatever thread subscribes.
 */
package app.viewmodel;

import app.util4.ImageLoader2;

import com.ixtarex.buenovela.base.BaseActivity;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FileLookupSource implements ObservableOnSubscribe<File> {
    public final BaseActivity activity;
    public final String url;

    public FileLookupSource(BaseActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) {
        File file = ImageLoader2.getFragmentLoader(activity).getCachedFile(url);
        if (file == null) {
            emitter.tryOnError(new NullPointerException());
        } else {
            emitter.onNext(file);
        }
        // Once tryOnError has ended the stream, this onComplete has no effect.
        emitter.onComplete();
    }
}
