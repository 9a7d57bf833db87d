/*
 * Drives the launch screen. It subscribes the device to push topics and fetches the server's
 * open-screen activity, storing its images in the logo directory. It also fills the store
 * navigation cache and handles deep links. loadOpenScreen picks the activity, then hands it to
 * showNewStyleSplash (a cover plus an optional background) or cacheSplashImage (one image). Each
 * of these compares the activity with the JSON kept in SpData, saves the new JSON, drops expired
 * activities and downloads on the io scheduler. splashLiveData carries the outcome: true once a
 * freshly downloaded image has been copied, false on errors, expiry, a missing image or an
 * activity already stored.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.cache.BNCache;
import com.ixtarex.buenovela.cache.CacheObserver;
import com.ixtarex.buenovela.cache.DBCache;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.helper.AttributeHelper;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.model.StoreNavModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ALog;
import com.ixtarex.buenovela.utils.AppUtils;
import app.util4.FileUtils;
import com.ixtarex.buenovela.utils.GsonUtils;
import com.ixtarex.buenovela.utils.ImageLoaderUtils;
import com.ixtarex.buenovela.utils.JsonUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SplashViewModel extends BaseViewModel {
    /**
     * Receives false from loadOpenScreen as soon as the response is handled, so a later true from
     * a finished download can follow it.
     */
    public MutableLiveData<Boolean> splashLiveData = new MutableLiveData<>();
    /**
     * handleDeepLink assigns this when it accepts a buenovela deep link.
     */
    public String launchSource;

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each of the two plain topic flags in SpData is set only when its subscription task succeeds,
     * so a failed subscription is tried again on the next call. The time-zone variants are gated
     * by their own flags, which this method never sets.
     */
    public void subscribeTopics() {
        if (!SpData.getFCMTopicAll()) {
            FirebaseMessaging.getInstance().subscribeToTopic("topic_all").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                        if (ALog.isDebuggable()) {
                            ALog.e("订阅All Topic成功！");
                        }
                        SpData.setFCMTopicAll(true);
                    } else {
                        if (ALog.isDebuggable()) {
                            ALog.e("订阅All Topic失败！");
                        }
                    }
                }
            });
        }

        if (!SpData.getFCMTopicAndroid()) {
            FirebaseMessaging.getInstance().subscribeToTopic("topic_android").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                        SpData.setFCMTopicAndroid(true);
                        if (ALog.isDebuggable()) {
                            ALog.e("订阅Android Topic成功！");
                        }
                    } else {
                        if (ALog.isDebuggable()) {
                            ALog.e("订阅Android Topic失败！");
                        }
                    }
                }
            });
        }

        if (!SpData.getFCMTopicAllTimeZone()) {
            subscribeTimeZoneTopic("topic_all");
        }

        if (!SpData.getFCMTopicAndroidTimeZone()) {
            subscribeTimeZoneTopic("topic_android");
        }
    }

    private void subscribeTimeZoneTopic(String topic) {
        // The converted time-zone string from AppUtils is passed along with the base topic name,
        // and registerTimeZoneTopic does the subscribing.
        AppUtils.registerTimeZoneTopic(AppUtils.getTimeZoneConvertStr(), topic);
    }

    /**
     * Does nothing without a user id. The request's disposable goes to rxManager, so it is tracked
     * with this view model's other subscriptions.
     */
    public void loadOpenScreen() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("OPEN_SCREEN: 开始请求开屏即时数据");
        }
        RequestApiLib.getInstance().fetchDialogActivity(new BaseObserver<DialogActivityModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onNetError(int code, String msg) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("OPEN_SCREEN: onNetError");
                }
                // A failed request means there is no splash, so the screen can go on with false.
                splashLiveData.setValue(false);
            }

            @Override
            public void onSuccess(DialogActivityModel o) {
                List<DialogActivityModel.Info> noMatchInfos = new ArrayList<>();
                DialogActivityModel.Info splashInfo = null;
                // Among OPEN_SCREEN entries, the last one with a non-empty id wins, because later
                // matches overwrite splashInfo. Entries without an id are collected instead.
                for (DialogActivityModel.Info info : o.getActivities()) {
                    if ("OPEN_SCREEN".equals(info.getPosition())) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("OPEN_SCREEN: " + info.getName());
                        }
                        if (!TextUtils.isEmpty(info.getId())) {
                            splashInfo = info;
                            continue;
                        }
                        noMatchInfos.add(info);
                    }
                }
                //弹框不匹配的
                SpData.setSplashJsonNotMatch(JsonUtils.toString(noMatchInfos));
                if (splashInfo != null) {
                    // imgStyle 1 selects the cover-plus-background layout. Any other value goes to
                    // the single-image path.
                    if (splashInfo.getImgStyle() == 1) {
                        showNewStyleSplash(splashInfo);
                    } else {
                        cacheSplashImage(splashInfo);
                    }
                }
                // Set right after the download work has only been started. A posted false from an
                // early return, or a posted true from a finished download, arrives after this
                // value.
                splashLiveData.setValue(false);
            }
        });
    }

    /**
     * The tabs are written to both the in-memory BNCache and the database cache, but only when the
     * list is non-empty. Network errors are ignored.
     */
    public final void loadStoreNav() {
        RequestApiLib.getInstance().fetchNavTabs(new BaseObserver<StoreNavModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(StoreNavModel navModel) {
                if (navModel != null && ListUtils.isNotEmpty(navModel.getNavList())) {
                    // The same "navList" key is read back from the database by loadNavCache.
                    BNCache.putCache("navList", navModel);
                    DBCache.getInstance().putCache("navList", navModel);
                }
            }

            @Override
            public void onNetError(int noticeType, String errMsg) {
            }
        });
    }

    /**
     * Both files are named after the last path segment of their URL and are kept in the logo
     * directory. An empty background URL gives an empty imgPath, which the checks below treat as
     * having no background.
     */
    public void showNewStyleSplash(DialogActivityModel.Info splashInfo) {
        if (LogUtils.isDebuggable()) {
            LogUtils.i("OPEN_SCREEN: 展示新样式");
            if (TextUtils.isEmpty(splashInfo.getImg())) {
                LogUtils.d("OPEN_SCREEN: 有书封 没有底图");
            } else {
                LogUtils.d("OPEN_SCREEN: 有书封 有底图");
            }
        }
        long startTime = splashInfo.getStartTime();
        long endTime = splashInfo.getEndTime();
        long currentTimeMillis = System.currentTimeMillis();
        int skipTime = splashInfo.getSkipTime();
        String image = splashInfo.getImg();
        String coverImage = splashInfo.getBookCover();
        // For example, an image URL ending in /a/bg.jpg gives imageName "bg.jpg" and imgPath
        // getLogoPath() + "bg.jpg".
        String imageName = TextUtils.isEmpty(image) ? "" : image.substring(image.lastIndexOf("/") + 1);
        String coverName = coverImage.substring(coverImage.lastIndexOf("/") + 1);
        final String imgPath = TextUtils.isEmpty(image) ? "" : FileUtils.getLogoPath() + imageName;
        final String coverPath = FileUtils.getLogoPath() + coverName;
        File imgFile = new File(imgPath);
        File coverFile = new File(coverPath);
        // Downloading is skipped only when skip time, start and end match, the cover and any
        // background exist, and the stored paths equal the ones computed here.
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            // The stored JSON is whatever this method or cacheSplashImage saved last, so the
            // comparison holds across both styles.
            DialogActivityModel.Info sSplashInfo = new Gson().fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);
            if (sSplashInfo.getSkipTime() == skipTime && startTime == sSplashInfo.getStartTime() && endTime == sSplashInfo.getEndTime() && (TextUtils.isEmpty(image) || imgFile.exists()) && coverFile.exists()
                    && imgPath.equals(sSplashInfo.getImgPath()) && coverPath.equals(sSplashInfo.getCoverPath())) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("OPEN_SCREEN: 活动已经存在");
                }
                splashLiveData.postValue(false);
                return;
            }
        }
        // Saved before the expiry check, so even an expired activity replaces the stored one.
        SpData.setSplashJson(JsonUtils.toString(splashInfo));
        //如果现在时间比展示结束时间还大就不展示
        if (endTime < currentTimeMillis) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("OPEN_SCREEN: 活动过期");
            }
            splashLiveData.postValue(false);
            return;
        }
        // If either file exists, both are deleted. imgPath is skipped when it is empty because
        // there is no background file.
        if (FileUtils.fileExists(imgPath) || FileUtils.fileExists(coverPath)) {
            if (!TextUtils.isEmpty(imgPath)) FileUtils.delete(imgPath);
            FileUtils.delete(coverPath);
        }
        // The paths are assigned before the downloads so that the JSON each download saves again
        // holds them, which lets the next call's comparison succeed.
        splashInfo.setImgPath(imgPath);
        splashInfo.setCoverPath(coverPath);
        //下载底图
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                File imgFile = ImageLoaderUtils.with(Global.getApplication()).getImageFile(image);
                if (imgFile == null) {
                    emitter.tryOnError(new NullPointerException());
                } else {
                    emitter.onNext(imgFile);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file == null) return;
                        // The logo directory is created on demand, since both copy targets are
                        // inside it.
                        File path = new File(FileUtils.getLogoPath());
                        if (!path.exists()) {
                            path.mkdirs();
                        }
                        File checkFile = new File(imgPath);
                        try {
                            // A failed background copy is only printed. The JSON is still saved
                            // and nothing is posted, because the cover download alone decides the
                            // result.
                            FileUtils.copyFileTo(file, checkFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The cover observer saves the same object, so whichever download finishes
                        // last writes the same JSON.
                        SpData.setSplashJson(new Gson().toJson(splashInfo));
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("OPEN_SCREEN: 开屏背景下载onNext");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("OPEN_SCREEN: 开屏背景下载onError");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        //下载书封
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                // Only this cover download posts true, so the splash can be reported ready while
                // the background is still downloading or after it failed.
                File imgFile = ImageLoaderUtils.with(Global.getApplication()).getImageFile(coverImage);
                if (imgFile == null) {
                    emitter.tryOnError(new NullPointerException());
                } else {
                    emitter.onNext(imgFile);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file == null) return;
                        File path = new File(FileUtils.getLogoPath());
                        if (!path.exists()) {
                            path.mkdirs();
                        }
                        File checkFile = new File(coverPath);
                        try {
                            FileUtils.copyFileTo(file, checkFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // After a failed copy, false is posted and the JSON is not saved
                            // again.
                            splashLiveData.postValue(false);
                            return;
                        }
                        SpData.setSplashJson(new Gson().toJson(splashInfo));
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("OPEN_SCREEN: 开屏书封下载onNext");
                        }
                        splashLiveData.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("OPEN_SCREEN: 开屏书封下载onError");
                        }
                        // Any loader error, including a null file, reports no splash.
                        splashLiveData.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the launch-config request for signed-in users only. Both outcomes are ignored here,
     * and the disposable is tracked by rxManager.
     */
    public void requestContinue() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().fetchLaunchConfig(new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onNetError(int noticeType, String errMsg) {
            }
        });
    }

    /**
     * Runs the same steps as showNewStyleSplash (compare, save, expiry, delete, download) with a
     * single file. true is posted once that file is copied, and an empty image URL posts false at
     * once.
     */
    public final void cacheSplashImage(DialogActivityModel.Info splashInfo) {
        if (TextUtils.isEmpty(splashInfo.getImg())) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("OPEN_SCREEN: 没有图片");
            }
            splashLiveData.postValue(false);
            return;
        }
        long startTime = splashInfo.getStartTime();
        int skipTime = splashInfo.getSkipTime();
        long endTime = splashInfo.getEndTime();
        long currentTimeMillis = System.currentTimeMillis();
        String image = splashInfo.getImg();
        // For example, an image URL ending in /banner.png is stored as getLogoPath() +
        // "banner.png", so two activities with the same file name share one path.
        String imageName = image.substring(image.lastIndexOf("/") + 1);
        final String imgPath = FileUtils.getLogoPath() + imageName;
        File imgFile = new File(imgPath);
        //如果已经有缓存了就不处理了
        if (!TextUtils.isEmpty(SpData.getSplashJson())) {
            DialogActivityModel.Info sSplashInfo = new Gson().fromJson(SpData.getSplashJson(), DialogActivityModel.Info.class);
            // A match also needs the saved imgPath to equal the path computed here and the file
            // to exist.
            if (sSplashInfo.getSkipTime() == skipTime && startTime == sSplashInfo.getStartTime() && endTime == sSplashInfo.getEndTime() && imgFile.exists() && imgPath.equals(sSplashInfo.getImgPath())) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("OPEN_SCREEN: 活动已经存在");
                }
                splashLiveData.postValue(false);
                return;
            }
        }
        // The JSON is saved before the expiry check and before imgPath is assigned below. It is
        // saved again with the path only after a successful copy.
        SpData.setSplashJson(JsonUtils.toString(splashInfo));
        //如果现在时间比展示结束时间还大就不展示
        if (endTime < currentTimeMillis) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("OPEN_SCREEN: 活动过期");
            }
            splashLiveData.postValue(false);
            return;
        }
        // Any old file at this path is removed so the copy writes a fresh one.
        if (FileUtils.fileExists(imgPath)) {
            FileUtils.delete(imgPath);
        }
        splashInfo.setImgPath(imgPath);
        //下载图片逻辑
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                File imgFile = ImageLoaderUtils.with(Global.getApplication()).getImageFile(image);
                if (imgFile == null) {
                    emitter.tryOnError(new NullPointerException());
                } else {
                    emitter.onNext(imgFile);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<File>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file == null) return;
                        // The logo directory is created before copying, since imgPath is inside
                        // it.
                        File path = new File(FileUtils.getLogoPath());
                        if (!path.exists()) {
                            path.mkdirs();
                        }
                        File checkFile = new File(imgPath);
                        try {
                            FileUtils.copyFileTo(file, checkFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            splashLiveData.postValue(false);
                            return;
                        }
                        SpData.setSplashJson(new Gson().toJson(splashInfo));
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("OPEN_SCREEN: 图片下载完成");
                        }
                        // true is posted only after the copy succeeds, so an observer can read the
                        // file at imgPath.
                        splashLiveData.postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("OPEN_SCREEN: 图片下载onError");
                        }
                        splashLiveData.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns true only when the intent's data URI has the buenovela scheme and AttributeHelper's
     * openDeeplinkBook returns true. launchSource is set before that call whatever its result, and
     * an intent with no data or another scheme returns false.
     */
    public boolean handleDeepLink(Intent intent, Activity activity) {
        Uri data = intent.getData();
        if (data != null) {
            String schemes = data.getScheme();
            data.getHost();

            if (ALog.isDebuggable()) {
                ALog.e("adjust splash deepLink:: " + data.toString());
            }

            if ("buenovela".equals(schemes)) {
                {
                    launchSource="DeepLink启动";
                    return AttributeHelper.getHelper().openDeeplinkBook(data, "");
                }
            }
        }
        return false;
    }

    /**
     * Fills the in-memory nav cache from the database for signed-in users. It falls back to a
     * network fetch through loadStoreNav only when the database read reports an error, and a null
     * entry does nothing.
     */
    public void loadNavCache() {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        DBCache.getInstance().getCache("navList", new CacheObserver() {
            @Override
            public void onCacheError(int noticeType, String errMsg) {
                loadStoreNav();
            }

            @Override
            public void onCacheLoaded(Cache cacheBean) {
                if (cacheBean == null) {
                    return;
                }

                // If parsing gives null, both the memory cache write and the "cache" log event
                // with type 4 and the entry's timestamps are skipped.
                StoreNavModel storeNavModel = GsonUtils.fromJson(cacheBean.getData(), StoreNavModel.class);
                if (storeNavModel != null) {
                    BNCache.putCache("navList", storeNavModel);

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("type", 4);
                    params.put("key", "navList");
                    params.put("expireTime", cacheBean.getExpireTime());
                    params.put("createTime", cacheBean.getCreateTime());
                    BnLog.getInstance().logEvent("cache", params);
                }

            }
        });

    }

}
