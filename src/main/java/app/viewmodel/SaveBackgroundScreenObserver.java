/*
 * Takes a downloaded splash background file, copies it to the given path, then stores info as
 * splash JSON using Gson. The JSON is written only after the copy succeeds, so a failed copy
 * leaves the stored splash data as it was.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.DialogActivityModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import app.util4.AppLogger;
import app.util4.FileUtils;
import app.util4.UserPrefs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SaveBackgroundScreenObserver implements Observer<File> {

    public final String path;
    public final DialogActivityModel.Info info;

    public SaveBackgroundScreenObserver(DialogActivityModel.Info info, String path) {
        this.path = path;
        this.info = info;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(File file) {
        // A null file is ignored and nothing is logged.
        if (file != null) {
            // The cover directory is created before the copy when it is missing; the result of
            // mkdirs is not checked.
            File dir = new File(FileUtils.getCoverDir());
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File pic = new File(path);
            // A failed copy is printed, and the splash JSON is then not saved.
            try {
                FileUtils.copyFile(file, pic);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            UserPrefs.setSplashJsonData(new Gson().toJson(info));
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("OPEN_SCREEN: 开屏背景下载onNext");
            }
        }
    }

    /**
     * Errors are only logged in debug builds, and nothing is saved.
     */
    @Override
    public void onError(Throwable e) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("OPEN_SCREEN: 开屏背景下载onError");
        }
    }

    @Override
    public void onComplete() {

    }
}
