/*
 * Backs a settings screen: it clears and measures on-disk caches, wipes local account data on
 * logout, and calls the logout endpoint. Cache work runs on the io scheduler and posts a size
 * string to cacheSize on the main thread. Those subscriptions are kept in disposables, which
 * onCleared disposes, while requestLogout's subscription goes into the inherited rxManager. logout
 * hands database clearing to BnSchedulers.child, then resets membership, preferences and HTTP
 * headers directly. requestLogout reports through logoutResult and, on success, stores the
 * returned user info.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.cache.DBCache;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.manager.MemberManager;
import com.ixtarex.buenovela.model.UserInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.AppUtils;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.FileUtils;
import com.ixtarex.buenovela.utils.SpData;
import app.callback3.RxBus;
import com.lib.http.HttpGlobal;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SettingViewModel extends BaseViewModel {

    /**
     * Holds the cache subscriptions so onCleared can dispose them; anything added after disposal
     * is disposed at once.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Size string produced by FileUtils.getCacheSize, delivered with setValue on the main thread.
     */
    public MutableLiveData<String> cacheSize = new MutableLiveData<>();
    /**
     * Set to true only when the logout reply carries a non-empty token, and to false when the
     * reply or its token is missing; a request failure does not set it.
     */
    public MutableLiveData<Boolean> logoutResult = new MutableLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing stops pending cache jobs from calling setValue after the ViewModel is gone.
        disposables.dispose();
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        Disposable disposable =
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // Deletes the app cache directory, then the WebView data folder, using a
                        // fixed path built from the package name.
                        FileUtils.delete(getApplication().getApplicationContext().getCacheDir());
                        FileUtils.delete("/data/data/" + getApplication().getPackageName() + "/app_webview");
                        // Glide requires clearDiskCache to run off the main thread, which
                        // subscribeOn(io) provides.
                        Glide.get(getApplication().getApplicationContext()).clearDiskCache();
                        // Measures again after deleting, so the UI shows what is left rather than
                        // assuming zero.
                        emitter.onNext(FileUtils.getCacheSize(getApplication().getApplicationContext()));
                        emitter.onComplete();
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<String>() {
                            @Override
                            public void onNext(String s) {
                                cacheSize.setValue(s);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // If any deletion throws, the stream ends before emitting, so the
                                // size is reloaded to show what actually remains.
                                loadCacheSize();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

        disposables.add(disposable);
    }

    /**
     * 加载缓存大小
     */
    public void loadCacheSize() {
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Runs on the io thread because walking the cache directories can take time.
                emitter.onNext(FileUtils.getCacheSize(getApplication().getApplicationContext()));
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        cacheSize.setValue(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        disposables.add(disposable);
    }

    public void logout() {
        // The task clears the book, chapter, bookmark and search tables, the dialog ids and the
        // DBCache store.
        BnSchedulers.child(() -> {
            DBUtils.getBookInstance().deleteAllBooK();
            DBUtils.getChapterInstance().deleteAllChapter();
            DBUtils.getBookMarkInstance().deleteAllMark();
            DBUtils.getSearchInstance().clearHistory();
            SpData.resetDialogIds();
            //清空缓存的数据
            DBCache.getInstance().deleteAll2();
            // Both events are posted on the main thread only after the database has been cleared.
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                RxBus.getDefault().post(new BusEvent(10008));
                RxBus.getDefault().post(new BusEvent(10039));
            });
        });
        // Empty user id and token, together with the false login flag, mark the device as logged
        // out.
        MemberManager.getInstance().reset();
        SpData.setUserId("");
        SpData.setUserToken("");
        SpData.setFcmIsPush(false);
        SpData.setLoginStatus(false);
        SpData.setIsBookInit(false);

        // Overwrites the global headers rather than removing them, so later requests still send
        // Authorization and userId, but empty.
        HttpGlobal.getInstance().putHeader("Authorization", "");
        HttpGlobal.getInstance().putHeader("userId", "");
    }

    /**
     * 请求退出登录接口
     */
    public void requestLogout() {
        // onSubscribe registers the subscription with rxManager so the base class can cancel it.
        RequestApiLib.getInstance().logoutUser(new BaseObserver<UserInfo>() {
            @Override
            public void onFailure(int code, String message) {
                ErrorUtils.errorToast(code, message, R.string.str_logout_fail);
            }

            @Override
            public void onSuccess(UserInfo answer) {
                // A reply without a token counts as failure, and no local state is changed.
                if (null == answer || TextUtils.isEmpty(answer.getToken())) {
                    logoutResult.setValue(false);
                    return;
                }

                // On success the cache and membership flags are reset before
                // AppUtils.storeUserInfo saves the reply as the current user.
                DBCache.getInstance().dealCacheAtBegin();
                //设置用户默认为是非会员
                MemberManager.getInstance().setUserMember(false);
                MemberManager.getInstance().setCoinsV2(false);
                AppUtils.storeUserInfo(answer, false, true);
                logoutResult.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }
        });
    }
}
