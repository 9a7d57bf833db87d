/*
 * Handles the response for the opening-screen activity. It picks out entries whose position is
 * OPEN_SCREEN and saves those without an id as a JSON list. For the last entry that has an id, it
 * decides whether that entry's images are already cached, need downloading, or belong to an
 * expired activity. Image files live in the cache directory under the last path segment of their
 * URL. The chosen entry is saved to UserPrefs as JSON before any download starts, so the next
 * response is compared against it. Every success or error leaves loadingState false.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.AppLogger;
import app.util4.FileUtils;
import app.util4.JsonUtils2;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.model.DialogActivityModel;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class OpenScreenObserver extends BaseObserver {
    public final UserInfoViewModel2 viewModel;

    public OpenScreenObserver(UserInfoViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Adds the subscription to the view model's disposables, so this request is disposed along
        // with the rest of the view model's work.
        this.viewModel.disposables.add(disposable);
    }

    @Override
    public final void onError(int code, String message) {
        // A failed request only ends the loading state and leaves everything stored in UserPrefs
        // unchanged.
        if(AppLogger.debugEnabled)AppLogger.logDebug("OPEN_SCREEN: onNetError");
        this.viewModel.loadingState.setValue(false);
    }

    @Override
    public final void onSuccess(Object data) {
        // The body must be a DialogActivityModel, because any other type fails this cast with
        // ClassCastException.
        DialogActivityModel body = (DialogActivityModel) data;
        List<DialogActivityModel.Info> activityList;
        List<DialogActivityModel.Info> jumpActivity = new ArrayList<>();
        DialogActivityModel.Info openScreenInfo = null;
        activityList = body.getActivities();
        // When several OPEN_SCREEN entries carry an id, each one overwrites openScreenInfo, so the
        // last in list order wins. Entries with any other position are ignored.
        for (DialogActivityModel.Info info : activityList) {
            if ("OPEN_SCREEN".equals(info.getPosition())) {
                if(AppLogger.debugEnabled) {
                    String tag = "OPEN_SCREEN";
                    AppLogger.logDebug(tag + ": " + info.getName());
                }

                if (!TextUtils.isEmpty(info.getId())) {
                    openScreenInfo = info;
                } else {
                    jumpActivity.add(info);
                }
            }
        }

        //记录获取到的活动数据信息
        UserPrefs.setSplashNotMatch(JsonUtils2.toJson2(jumpActivity));

        // With no id-bearing entry, nothing is downloaded and only the final state update runs.
        // Style 1 uses a book cover plus an optional background image.
        if (openScreenInfo != null) {
            //判断是否有样式变化
            if (openScreenInfo.getImgStyle() == 1) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logInfo("OPEN_SCREEN: \u5c55\u793a\u65b0\u6837\u5f0f");
                    if (TextUtils.isEmpty(openScreenInfo.getImg())) {
                        AppLogger.logDebug("OPEN_SCREEN: \u6709\u4e66\u5c01 \u6ca1\u6709\u5e95\u56fe");
                    } else {
                        AppLogger.logDebug("OPEN_SCREEN: \u6709\u4e66\u5c01 \u6709\u5e95\u56fe");
                    }
                }
                long startTime = openScreenInfo.getStartTime();
                long endTime = openScreenInfo.getEndTime();
                long currentTimeMillis = System.currentTimeMillis();
                int skipTime = openScreenInfo.getSkipTime();
                String img = openScreenInfo.getImg();
                String bookCover = openScreenInfo.getBookCover();
                boolean hasImg = !TextUtils.isEmpty(img);
                // A file name is the text after the last slash, so img/bg.png gives bg.png. With
                // no slash, lastIndexOf returns -1 and the whole string is used. Unlike img,
                // bookCover gets no emptiness check, so this branch requires a non-null cover URL.
                String imgName = hasImg ? img.substring(img.lastIndexOf("/") + 1) : "";
                String coverName = bookCover.substring(bookCover.lastIndexOf("/") + 1);
                // Each path is the cache directory path joined directly to the file name, with no
                // separator added here.
                String imgPath = FileUtils.getCacheDirPath() + imgName;
                String coverPath = FileUtils.getCacheDirPath() + coverName;
                File imgFile = new File(imgPath);
                File coverFile = new File(coverPath);
                boolean empty = TextUtils.isEmpty(UserPrefs.getSplashJsonData());
                MutableLiveData<Boolean> state = viewModel.loadingState;
                // The skip test requires all of the following: a stored entry exists; its skip,
                // start and end times equal the new ones; and each required file is on disk at
                // exactly the stored path. The background file is checked only when img is
                // non-empty.
                DialogActivityModel.Info savedInfo;
                // The same activity is already stored together with both downloaded images
                if (!empty && (savedInfo = new Gson().fromJson(UserPrefs.getSplashJsonData(), DialogActivityModel.Info.class))
                        .getSkipTime() == skipTime && startTime == savedInfo.getStartTime() && endTime == savedInfo.getEndTime()
                        && (!hasImg || imgFile.exists() && imgPath.equals(savedInfo.getImgPath())) && coverFile.exists()
                        && coverPath.equals(savedInfo.getCoverPath())) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("OPEN_SCREEN: \u6d3b\u52a8\u5df2\u7ecf\u5b58\u5728");
                    }
                    state.postValue(false);
                } else if (endTime >= currentTimeMillis) {
                    // This branch is reached when the activity has not ended yet, and an endTime
                    // equal to now still counts. If either file already exists, both target paths
                    // are deleted before downloading again.
                    if ((hasImg && FileUtils.fileExists(imgPath)) || FileUtils.fileExists(coverPath)) {
                        if (hasImg) {
                            FileUtils.deleteFile(imgPath);
                        }
                        FileUtils.deleteFile(coverPath);
                    }
                    // The paths are set on the entry, and the entry is persisted before the
                    // downloads start. The next comparison therefore sees these paths, even while
                    // a download is still running.
                    if (hasImg) {
                        openScreenInfo.setImgPath(imgPath);
                    }
                    openScreenInfo.setCoverPath(coverPath);
                    UserPrefs.setSplashJsonData(JsonUtils2.toJson2(openScreenInfo));
                    // Fetching runs on the io scheduler. The observers, which receive the target
                    // path and the entry, get their results on the main thread.
                    Scheduler io = Schedulers.io();
                    Scheduler main = AndroidSchedulers.mainThread();
                    if (hasImg) {
                        Observable.create(new FileLoader(img)).subscribeOn(io).observeOn(main)
                                .subscribe(new SaveBackgroundScreenObserver(openScreenInfo, imgPath));
                    }
                    Observable.create(new FileLoader(bookCover)).subscribeOn(io).observeOn(main)
                            .subscribe(new SplashCoverDownloadObserver(viewModel, coverPath, openScreenInfo));
                } else {
                    // For an expired activity, the new entry is still saved, replacing any earlier
                    // one, and nothing is downloaded.
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("OPEN_SCREEN: \u6d3b\u52a8\u8fc7\u671f");
                    }
                    UserPrefs.setSplashJsonData(JsonUtils2.toJson2(openScreenInfo));
                    state.postValue(false);
                }
            } else {
                // Other styles use only img, so an empty img means there is nothing to download.
                boolean empty = TextUtils.isEmpty(openScreenInfo.getImg());
                MutableLiveData<Boolean> state = viewModel.loadingState;
                if (!empty) {
                    long startTime = openScreenInfo.getStartTime();
                    int skipTime = openScreenInfo.getSkipTime();
                    long endTime = openScreenInfo.getEndTime();
                    long currentTimeMillis = System.currentTimeMillis();
                    String img = openScreenInfo.getImg();
                    String imgName = img.substring(img.lastIndexOf("/") + 1);
                    String imgPath = FileUtils.getCacheDirPath() + imgName;
                    File imgFile = new File(imgPath);
                    // This is the same skip test as above, checking only the single image file and
                    // its stored path.
                    DialogActivityModel.Info savedInfo;
                    // The same activity is already stored together with its downloaded image
                    if (!TextUtils.isEmpty(UserPrefs.getSplashJsonData()) && (savedInfo = new Gson()
                            .fromJson(UserPrefs.getSplashJsonData(), DialogActivityModel.Info.class)).getSkipTime() == skipTime
                            && startTime == savedInfo.getStartTime() && endTime == savedInfo.getEndTime() && imgFile.exists()
                            && imgPath.equals(savedInfo.getImgPath())) {
                        if (AppLogger.debugEnabled) {
                            AppLogger.logDebug("OPEN_SCREEN: \u6d3b\u52a8\u5df2\u7ecf\u5b58\u5728");
                        }
                        state.postValue(false);
                    } else if (endTime >= currentTimeMillis) {
                        // Any older file at the target path is removed so that the fresh download
                        // replaces it.
                        if (FileUtils.fileExists(imgPath)) {
                            FileUtils.deleteFile(imgPath);
                        }
                        openScreenInfo.setImgPath(imgPath);
                        UserPrefs.setSplashJsonData(JsonUtils2.toJson2(openScreenInfo));
                        Observable.create(new FileLoader(img)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ImageDownloadObserver(viewModel, imgPath, openScreenInfo));
                    } else {
                        if (AppLogger.debugEnabled) {
                            AppLogger.logDebug("OPEN_SCREEN: \u6d3b\u52a8\u8fc7\u671f");
                        }
                        UserPrefs.setSplashJsonData(JsonUtils2.toJson2(openScreenInfo));
                        state.postValue(false);
                    }
                } else {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("OPEN_SCREEN: \u6ca1\u6709\u56fe\u7247");
                    }
                    state.postValue(false);
                }
            }
        }
        //设置最后状态
        viewModel.loadingState.setValue(false);
    }
}
