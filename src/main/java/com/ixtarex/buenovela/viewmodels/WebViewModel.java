/*
 * Handles account cancellation and the reset that follows. cancelAccount sends a server request,
 * and on success clearCache wipes preferences, database tables, caches and app files on an io
 * thread. Once clearing completes, loadBootstrap blanks the token and Authorization header, boots
 * again as a new anonymous user, and stores the returned identity. Both outcomes reach the page
 * through accountResult. fetchOtherInfo is independent and posts an order result, or null, to
 * otherInfo.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.cache.DBCache;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.manager.CacheManager;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.inner.InitBookManager;
import com.ixtarex.buenovela.manager.MemberManager;
import com.ixtarex.buenovela.model.BootStrpModel;
import com.ixtarex.buenovela.model.OtherResultInfo;
import com.ixtarex.buenovela.model.UserInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.FileUtils;
import com.ixtarex.buenovela.utils.SpData;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.google.gson.Gson;
import com.lib.ads.core.MaxApi;
import com.lib.http.HttpGlobal;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class WebViewModel extends BaseViewModel {
    /**
     * Holds only the clearCache subscription, separate from the rxManager used by the base class.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set to false when cancellation fails and to true once bootstrap finishes, whether or not the
     * bootstrap request succeeded.
     */
    public MutableLiveData<Boolean> accountResult = new MutableLiveData<>();
    public MutableLiveData<OtherResultInfo> otherInfo = new MutableLiveData<>();

    public WebViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Clearing cache
     */
    public void clearCache() {
        // The steps run in sequence on io. A throw in any of them ends in onError, which does
        // nothing, so loadBootstrap runs only when every step completes.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        SpData.clear();//Clear preferences
                        DBUtils.getBookInstance().deleteAllBooK();//Clear Bookshelf
                        DBUtils.getChapterInstance().deleteAllChapter();//Clear catalog cache
                        DBUtils.getBookMarkInstance().deleteAllMark();//Clear bookmark cache
                        DBUtils.getSearchInstance().clearHistory();//Clear search history
                        DBCache.getInstance().clearAll();
                        FileUtils.delAllFile(FileUtils.getAppRootFilePath());
                        FileUtils.delAllFile(FileUtils.getAppRootDirPath());
                        CacheManager.getInstance().deleteAll();
                        // The emitted cache size is ignored by onNext; only completion matters.
                        emitter.onNext(FileUtils.getCacheSize(getApplication().getApplicationContext()));
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        loadBootstrap();
                    }
                });

        disposables.add(disposable);
    }

    /**
     * Account Cancellation
     */
    public void cancelAccount() {
        // Cancellation is triggered by the fetchHomeInfo request; its success clears local data
        // and then bootstraps again.
        RequestApiLib.getInstance().fetchHomeInfo(new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                ToastAlone.showShort(R.string.str_cancellation_success);
                clearCache();
            }

            @Override
            public void onError(int code, String msg) {
                // For code 5024 the server message is shown as is; any other code goes through
                // ErrorUtils with an empty fallback text.
                if (code == 5024) ToastAlone.showShort(msg);
                else ErrorUtils.errorToast(code, msg, "");
                accountResult.setValue(false);
            }
        });
    }

    /**
     * init
     */
    public void loadBootstrap() {
        // Both ids come from the Sensors Data SDK and identify the device to the bootstrap
        // request.
        String deviceId = SensorsDataAPI.sharedInstance().getDistinctId();
        String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();

        // The token and header are cleared before the request, so bootstrap goes out without the
        // old credentials.
        SpData.setUserToken("");
        HttpGlobal.getInstance().putHeader("Authorization", "");

        RequestApiLib.getInstance().fetchBootstrap(anonymousId, deviceId, false, new BaseObserver<BootStrpModel>() {

            @Override
            public void onSuccess(BootStrpModel bootStrpModel) {
                if (bootStrpModel != null && bootStrpModel.getUser() != null) {
                    // On API 33 and above the stored authorization is reset; the error path does
                    // the same.
                    if (Build.VERSION.SDK_INT >= 33) {
                        SpData.setAuthorizationInfo("");
                        AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                        AppConst.authorizationReset = true;
                    }
                    // True when no user id was stored before this response. It must be read before
                    // setUserId below overwrites the value.
                    boolean isLogin = TextUtils.isEmpty(SpData.getUserId());
                    UserInfo user = bootStrpModel.getUser();
                    if (user != null && !TextUtils.isEmpty(user.getUid())) {
                        HttpGlobal.getInstance().putHeader("userId", user.getUid());
                        SpData.setUserId(user.getUid());
                        MaxApi.getInstance().setUserId(Global.getApplication(), SpData.getUserId());
                    }

                    if (user != null && !TextUtils.isEmpty(user.getToken())) {
                        SpData.setUserToken(user.getToken());

                        // The header carries the new token with a "Bearer " prefix.
                        String value = "Bearer " + user.getToken();
                        HttpGlobal.getInstance().putHeader("Authorization", value);
                    }

                    // Backup domains are stored as JSON only when the list is non-empty, so an
                    // empty list keeps the previous value.
                    if (bootStrpModel.getDomainBackup() != null && bootStrpModel.getDomainBackup().size() > 0) {
                        String domainJosn = new Gson().toJson(bootStrpModel.getDomainBackup());
                        SpData.setBackUpHost(domainJosn);
                    }


                    if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
                        SpData.setUserPfp(user.getAvatar());
                    }

                    if (user != null) {
                        MemberManager.getInstance().setUserMember(user.isMember());
                        MemberManager.getInstance().setPremiumTextModel(bootStrpModel.getPremiumTextResponse());
                    }

                    // Posts the bus event only when there was no stored user id before this
                    // response.
                    if (isLogin) {
                        RxBus.getDefault().post(new BusEvent(10003));
                    }
                    SpData.setLoginStatus(bootStrpModel.isBindLogin());
                    SpData.setTPUrl(bootStrpModel.getInnerH5RechargeUrl());
                }

                // Runs even when the model or user is null.
                InitBookManager.innerBookData();

                SpData.setUserPhSetting(2);
                SpData.setIsAppInit(true);
                Global.updateGender();//更新默认性别
                // Signals the page only after all local state has been written.
                accountResult.setValue(true);
            }

            @Override
            public void onError(int code, String msg) {
                if (Build.VERSION.SDK_INT >= 33) {
                    SpData.setAuthorizationInfo("");
                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                    AppConst.authorizationReset = true;
                }
                // A failed bootstrap still reports true, so the page continues as after a success.
                accountResult.setValue(true);
            }
        });
    }

    public void fetchOtherInfo(String orderId) {
        RequestApiLib.getInstance().fetchOrderResult(orderId, new BaseObserver<OtherResultInfo>() {
            @Override
            public void onSuccess(OtherResultInfo otherResultInfo) {
                // Observers get null both when the result is missing and when the request fails.
                if (otherResultInfo != null) {
                    otherInfo.setValue(otherResultInfo);
                } else {
                    otherInfo.setValue(null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                otherInfo.setValue(null);
            }
        });
    }
}
