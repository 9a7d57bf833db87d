/*
 * Stores a downloaded splash book cover for UserInfoViewModel2. Each non-null emitted file is
 * copied to savePath, after the cover directory is made if needed. Only then is the Info item
 * saved as JSON through UserPrefs.setSplashJsonData. loadingState gets true after both writes, or
 * false if the copy throws or the stream errors. onSubscribe and onComplete do nothing, so the
 * download cannot be disposed from here.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.DialogActivityModel;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import java.io.File;
import java.io.IOException;
import io.reactivex.Observer;
import app.util4.AppLogger;
import app.util4.FileUtils;
import app.util4.UserPrefs;

public final class SplashCoverDownloadObserver implements Observer {

    public final UserInfoViewModel2 viewModel;
    public final String savePath;
    public final DialogActivityModel.Info info;

    public SplashCoverDownloadObserver(UserInfoViewModel2 viewModel, String savePath, DialogActivityModel.Info dataInfo) {
        this.viewModel = viewModel;
        this.savePath = savePath;
        info = dataInfo;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        File file = (File) o;
        // A null item leaves loadingState untouched.
        if (file != null) {
            File executorDir = new File(FileUtils.getCoverDir());
            if (!executorDir.exists()) {
                executorDir.mkdirs();
            }
            File executorFile = new File(savePath);
            // A failed copy is printed and posts false; the splash JSON is then not saved.
            try {
                FileUtils.copyFile(file, executorFile);
            } catch (IOException e) {
                e.printStackTrace();
                viewModel.loadingState.postValue(false);
                return;
            }
            // This runs only after the copy, so the saved JSON describes a cover that has reached
            // savePath.
            UserPrefs.setSplashJsonData(new Gson().toJson(info));
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("OPEN_SCREEN: 开屏书封下载onNext");
            }
            viewModel.loadingState.postValue(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("OPEN_SCREEN: 开屏书封下载onError");
        }
        viewModel.loadingState.postValue(false);
    }

    @Override
    public void onComplete() {
    }
}
