package app.viewmodel;

import com.ixtarex.buenovela.model.DialogActivityModel;

import java.io.File;
import java.io.IOException;

import app.util4.AppLogger;
import app.util4.FileUtils;
import app.util4.JsonUtils2;
import app.util4.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Copies a downloaded cover image to path and saves info as the splash JSON data. The subscription
 * is kept in viewModel.disposable.
 */
public final class SaveScreenImageObserver implements Observer<File> {

    public final String path;
    public final DialogActivityModel.Info info;
    public final MainViewModel viewModel;

    public SaveScreenImageObserver(MainViewModel viewModel, String path, DialogActivityModel.Info info) {
        this.viewModel = viewModel;
        this.path = path;
        this.info = info;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposable = d;
    }

    @Override
    public void onNext(File file) {
        // A null file writes nothing at all.
        if (file != null) {
            File dir = new File(FileUtils.getCoverDir());
            // Only the cover directory is created; path is used exactly as given.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File pic = new File(path);
            // A failed copy is only printed, and the splash JSON is then not saved.
            try {
                FileUtils.copyFile(file, pic);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            UserPrefs.setSplashJsonData(JsonUtils2.toJson2(info));
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("OPEN_SCREEN: 开屏书封下载onNext");
            }
        }
    }

    /**
     * Download errors are logged in debug builds and otherwise ignored.
     */
    @Override
    public void onError(Throwable e) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("OPEN_SCREEN: 开屏书封下载onError");
        }
    }

    @Override
    public void onComplete() {

    }
}
