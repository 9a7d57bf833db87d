/*
 * Emits the file cached under fileName, found through the image loader bound to the activity, as a
 * single-item stream; a missing file ends the stream with a NullPointerException.
 */
package app.viewmodel;

import com.ixtarex.buenovela.base.BaseActivity;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.util4.ImageLoader2;

public final class CachedFileSource implements ObservableOnSubscribe<File> {

    public final BaseActivity activity;
    public final String fileName;

    public CachedFileSource(BaseActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public final void subscribe(ObservableEmitter<File> emitter) {
        File file = ImageLoader2.getFragmentLoader(activity).getCachedFile(fileName);
        if (file == null) {
            emitter.tryOnError(new NullPointerException());
        } else {
            emitter.onNext(file);
        }
        // After tryOnError has ended the stream, this onComplete has no effect.
        emitter.onComplete();
    }
}
