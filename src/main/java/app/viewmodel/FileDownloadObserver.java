/*
 * Takes a downloaded file from an RxJava stream and copies it to filePath. Only after the copy
 * succeeds does it save info as JSON for the splash screen. The subscription is stored in the
 * MainViewModel's disposable field, where the holder can dispose of it. Errors and completion are
 * ignored.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.DialogActivityModel;

import java.io.File;
import java.io.IOException;

import app.util4.FileUtils;
import app.util4.JsonUtils2;
import app.util4.UserPrefs;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class FileDownloadObserver implements Observer<File> {

    public final MainViewModel holder;
    public final String filePath;
    public final DialogActivityModel.Info info;

    public FileDownloadObserver(MainViewModel holder, String filePath, DialogActivityModel.Info info) {
        this.holder = holder;
        this.filePath = filePath;
        this.info = info;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.disposable = d;
    }

    @Override
    public void onNext(File file) {
        // A null item is skipped, so nothing is copied or saved.
        if (file != null) {
            // The cover directory is created if it is missing, before the copy runs.
            File targetFile = new File(FileUtils.getCoverDir());
            if (!targetFile.exists()) {
                targetFile.mkdirs();
            }
            File copyFile = new File(filePath);

            try {
                // A failed copy is printed and the splash JSON is not written.
                FileUtils.copyFile(file, copyFile);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            UserPrefs.setSplashJsonData(JsonUtils2.toJson2(info));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
