/*
 * Clears the app's cache directory, its webview data folder and Glide's disk cache, then emits one
 * string from FileUtils.getImageCacheSize and completes.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import com.bumptech.glide.Glide;

import app.util4.FileUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class WebCacheClearTask implements ObservableOnSubscribe<String> {
    public final StateViewModel viewModel;

    public WebCacheClearTask(StateViewModel stateViewModel) {
        this.viewModel = stateViewModel;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> fileEmitter) throws Exception {
        AndroidViewModel model = this.viewModel;
        FileUtils.deleteRecursively(model.getApplication().getApplicationContext().getCacheDir());
        FileUtils.deleteFile("/data/data/" + model.getApplication().getPackageName() + "/app_webview");
        // Glide requires clearDiskCache to run off the main thread, so this source must be
        // subscribed on a background scheduler.
        Glide.get(model.getApplication().getApplicationContext()).clearDiskCache();
        // Emits the remaining cache size after clearing
        fileEmitter.onNext(FileUtils.getImageCacheSize(model.getApplication().getApplicationContext()));
        fileEmitter.onComplete();
    }
}
