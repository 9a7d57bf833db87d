/*
 * Receives the splash background image as a File, creates the cover directory if absent, and
 * copies the image to targetPath. Only after a successful copy is info saved as JSON as the splash
 * data. Errors are only logged and completion does nothing.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.DialogActivityModel;

import java.io.File;
import java.io.IOException;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.util4.AppLogger;
import app.util4.FileUtils;
import app.util4.JsonUtils2;
import app.util4.UserPrefs;

public final class FileCopyObserver implements Observer<Object> {

    public final String targetPath;
    public final DialogActivityModel.Info info;
    public final MainViewModel host;

    public FileCopyObserver(MainViewModel mainViewModel, String targetFilePath, DialogActivityModel.Info info) {
        this.host = mainViewModel;
        this.targetPath = targetFilePath;
        this.info = info;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Replaces any disposable already stored in host.disposable.
        host.disposable = disposable;
    }

    @Override
    public final void onNext(Object data) {
        File iconSrcFile = (File) data;
        // A null item is skipped without copying or saving anything.
        if (iconSrcFile != null) {
            // 源文件存在，就执行拷贝
            File targetDir = new File(FileUtils.getCoverDir());
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            File targetFile = new File(targetPath);
            try {
                // A failed copy is printed and the JSON below is not saved.
                FileUtils.copyFile(iconSrcFile, targetFile);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // Because the JSON is saved only after copyFile returns, the splash data is stored
            // only once the copied file exists.
            String json = JsonUtils2.toJson2(info);
            UserPrefs.setSplashJsonData(json);
            if (AppLogger.debugEnabled) AppLogger.logDebug("OPEN_SCREEN: 开屏背景下载onNext");
        }
    }

    /**
     * Upstream errors are only logged, and the earlier splash data is left as it was.
     */
    @Override
    public final void onError(Throwable throwable) {
        if (AppLogger.debugEnabled) AppLogger.logDebug("OPEN_SCREEN: 开屏背景下载onError");
    }

    @Override
    public final void onComplete() {

    }
}
