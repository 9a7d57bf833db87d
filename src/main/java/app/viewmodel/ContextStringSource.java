/*
 * Observable source that emits the image cache size string that FileUtils computes from the
 * StateViewModel's application context, then completes. It emits exactly one item per
 * subscription.
 */
package app.viewmodel;

import app.util4.FileUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ContextStringSource implements ObservableOnSubscribe<String> {
    public ContextStringSource(StateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void subscribe(ObservableEmitter<String> emitter) throws Exception {
        emitter.onNext(FileUtils.getImageCacheSize(viewModel.getApplication().getApplicationContext()));
        emitter.onComplete();
    }
    public final StateViewModel viewModel;
}
