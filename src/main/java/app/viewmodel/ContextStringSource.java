package app.viewmodel;

import app.util4.FileUtils;
import vz.lf_2;
import vz.qk_2;

/**
 * Emits the image cache size once, as a string, and then completes.
 */
public final class ContextStringSource implements qk_2<String> {
    public ContextStringSource(StateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void Buenovela(lf_2<String> emitter) throws Exception {
        emitter.onNext(FileUtils.getImageCacheSize(viewModel.getApplication().getApplicationContext()));
        emitter.onComplete();
    }
    public final StateViewModel viewModel;
}
