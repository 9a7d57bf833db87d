/*
 * Runs the app's startup work on a background thread: it requests the bootstrap profile and, when
 * a user id is already stored, requests shelf-operation data for book ids read from the local
 * database. A successful bootstrap reply saves the user id and token to SpData and as HTTP
 * headers, updates membership and host settings, then starts a chain of reports. These cover
 * clipboard or channel attribution, push id, variable channel, open-book attribution and a single
 * book. Most of them are guarded by SpData or AppConst flags that a successful call sets or
 * clears, so a failed report is tried again on a later boot. On Android 13 and later it then
 * fetches the authorization and rating configs and merges each into SpData according to a cache
 * type chosen by the server.
 */
package com.ixtarex.buenovela.service;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.cache.CacheObserver;
import com.ixtarex.buenovela.cache.DBCache;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.helper.AttributeHelper;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.helper.GoogleRatingHelper;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.manager.MemberManager;
import com.ixtarex.buenovela.model.AuthorizationModel;
import com.ixtarex.buenovela.model.BootStrpModel;
import com.ixtarex.buenovela.model.ClipInfo;
import com.ixtarex.buenovela.model.UserInfo;
import com.ixtarex.buenovela.model.WebGradingStrategyVoX;
import com.ixtarex.buenovela.model.WebNotifyAuthorizeVo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ALog;
import com.ixtarex.buenovela.utils.AppUtils;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.GsonUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.StringUtil;
import app.callback3.RxBus;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.lib.ads.core.MaxApi;
import com.lib.http.HttpGlobal;
import com.lib.http.model.BaseEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reached through getInstance. The disposables field holds the startup subscription, and retried
 * limits the authorization request to a single retry.
 */
public class BootManager {
    public final String tag = "BootManager";
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Marked volatile so the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile BootManager instance;

    /**
     * Set by the first failed authorization request and never cleared in this class, so
     * fetchAuthorization retries at most once for the lifetime of the instance.
     */
    public boolean retried;

    public BootManager() {
    }

    /**
     * The unsynchronized check skips the lock once the instance exists. The second check inside
     * the lock stops two threads that both saw null from each creating an instance.
     */
    public static BootManager getInstance() {
        if (instance == null) {
            synchronized (BootManager.class) {
                if (instance == null) {
                    instance = new BootManager();
                }
            }
        }
        return instance;
    }

    public void startBoot(Context context) {
        // runBootInit runs on an io thread, and its result or error is delivered on the main
        // thread. If no value arrives within 600 seconds, onInitError receives a timeout error.
        // Success only means both calls returned; their replies are handled by their own
        // observers.
        Disposable disposable = Single.fromCallable(this::runBootInit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(600, TimeUnit.SECONDS)
                .subscribe(this::onInitSuccess, this::onInitError);
        disposables.add(disposable);
    }

    /**
     * Always returns true, so the only failure path to onInitError is an exception thrown by one
     * of the two calls or the timeout.
     */
    public final Boolean runBootInit() throws Exception {
        // The bootstrap request is started before the shelf check below.
        fetchBootInfo();
        loadShelfBooksAsync();
        return true;
    }

    public final void loadShelfBooksAsync() {
        // The shelf request needs a stored user id. If none is stored yet, for example before any
        // bootstrap reply has saved one, it is skipped for this boot.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        // The database read and request run through BnSchedulers.child rather than inline on the
        // current thread.
        BnSchedulers.child(this::loadShelfBooks);
    }

    public final void loadShelfBooks() {
        List<String> ls = DBUtils.getBookInstance().findFilterBookIdLimit20();
        // The reply goes to ShelfOperationObserver, which may keep it in AppConst for preloading.
        RequestApiLib.getInstance().fetchShelfOperation(0, -1, ls, new ShelfOperationObserver(this));
    }


    public final void onInitSuccess(Boolean result) throws Exception {
        LogUtils.e(tag + " 初始化成功 ");
    }

    public final void onInitError(Throwable error) throws Exception {
        LogUtils.e(tag + " 初始化失败: " + error);
    }

    public final void fetchBootInfo() {
        // Client start time in milliseconds. onNext subtracts it from the server timestamp in the
        // reply envelope.
        final long startTime = System.currentTimeMillis();
        // Both SensorsData ids and the first-install flag are sent with the bootstrap request.
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
        RequestApiLib.getInstance().fetchBootstrap(anonymousId, distinctId, SpData.isFirstInstall(), new BaseObserver<BootStrpModel>() {
            @Override
            public void onSuccess(BootStrpModel model) {
                // Reset on both success and failure, so the boot job counts as finished either
                // way.
                AppConst.bootJobState = 0;
                if (model != null && model.getUser() != null) {
                    // Captured before the uid is saved below. It is true when no user id was
                    // stored before this reply, which limits event 10003 to that case.
                    boolean isInit = TextUtils.isEmpty(SpData.getUserId());
                    UserInfo user = model.getUser();
                    if (!TextUtils.isEmpty(user.getUid())) {
                        SpData.setUserId(user.getUid());
                        // From now on, requests carry this user id header.
                        HttpGlobal.getInstance().putHeader("userId", user.getUid());
                        // The AppsFlyer customer user id is set only while the bind flag is unset.
                        // Once the flag is set, later uid changes are not passed to AppsFlyer.
                        if (!SpData.getAFBindUidState()) {
                            SpData.setAFBindUidState(true);
                            AppsFlyerLib.getInstance().setCustomerUserId(user.getUid());
                        }
                        // Reads the id back from SpData, which was just set from the same uid.
                        MaxApi.getInstance().setUserId(Global.getApplication(), SpData.getUserId());
                    }

                    // An empty token leaves the previously stored token and Authorization header
                    // untouched. Otherwise the header becomes "Bearer " followed by the token.
                    if (!TextUtils.isEmpty(user.getToken())) {
                        SpData.setUserToken(user.getToken());
                        String bearerToken = "Bearer " + user.getToken();
                        HttpGlobal.getInstance().putHeader("Authorization", bearerToken);
                    }
                    SpData.setRatePopUp(model.isRatePopUp());
                    if (isInit) {
                        RxBus.getDefault().post(new BusEvent(10003));
                    }
                    // The backup domain list is stored as a JSON string. A null or empty list
                    // keeps the previously stored value.
                    if (model.getDomainBackup() != null && model.getDomainBackup().size() > 0) {
                        Gson gson = new Gson();
                        SpData.setBackUpHost(gson.toJson(model.getDomainBackup()));
                    }

                    // Only a positive expiry in minutes overwrites the stored value; zero or
                    // negative keeps the old one.
                    if (model.getDomainBackupExpireMins() > 0) {
                        SpData.setHostChangeTime(model.getDomainBackupExpireMins());
                    }
                    //用户是否是会员
                    MemberManager.getInstance().setUserMember(user.isMember());

                    //限免用户是否是会员
                    SpData.setShortUser(user.shortUser);
                    MemberManager.getInstance().setShortMember(user.shortMember, user.shortMemberStatus, "BootJobService-startBoot");

                    //VIP换文案优化
                    if (model.getPremiumTextResponse() != null) {
                        MemberManager.getInstance().setPremiumTextModel(model.getPremiumTextResponse());
                    }

                    SpData.setLoginStatus(model.isBindLogin());
                    // These calls run after the uid was saved above, so updateCrashlyticsUser and
                    // the reports see the new user id.
                    updateCrashlyticsUser();
                    uploadClipChannel();//剪切板
                    reportFcmPushId();
                    uploadVariableChannel();
                    reportAdjustOpenBook();
                    AttributeHelper.getHelper().handleClipInfo(model.getBizInfo());
                    //内链h5充值域名
                    SpData.setTPUrl(model.getInnerH5RechargeUrl());
                }
                LogUtils.d("jobFinished");
                // Runs even when the model or its user is null. Because it only happens while the
                // reported flag is false, an empty bid or failed report is retried on every later
                // successful bootstrap.
                if (!SpData.getReportedSingleBook()) {
                    reportSingleBook(SpData.getReportSingleBid(), SpData.getReportSingleParamType());
                }
                // The task popup status and count are only updated when the reply carries that
                // config; otherwise the previous values stay.
                if(model != null && model.getTaskPopupConfVo() != null){
                    AppConst.taskPopupStatus = model.getTaskPopupConfVo().getStatus();
                    SpData.setTaskPopupConfVoCount(model.getTaskPopupConfVo().getCount());
                }

                // Authorization and rating configs are fetched only on Android 13 (TIRAMISU) or
                // later, and only after a successful bootstrap reply.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fetchAuthorization();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed bootstrap skips all user setup and reports; only the job state is
                // reset.
                AppConst.bootJobState = 0;
                LogUtils.d("jobFinished");
            }

            @Override
            public void onNext(BaseEntity<BootStrpModel> entity) {
                super.onNext(entity);
                // The server timestamp comes from the reply envelope, for example a start of 1000
                // and a timestamp of 1450 logs dif 450. The two values come from different clocks,
                // so dif can be negative.
                final long endTime = entity.getTimestamp();
                long dif = endTime - startTime;
                HashMap<String, Object> map = new HashMap<>();
                map.put("dif", dif);
                BnLog.getInstance().logEvent("jshs", map);
            }
        });
    }

    /**
     * Fallback attribution used when no clipboard data is cached. It reports the stored channel
     * code, event token and share code, but only on first install, only when not yet bound, and
     * only while the upload flag is set. Success clears the upload flag and sets the bind flag, so
     * later calls return early. Failure leaves both flags, so the next boot tries again.
     */
    public void uploadChannelBind() {
        if (!SpData.isFirstInstall()) return;
        if (SpData.getChannelBind()) return;
        if (!SpData.isNeedUploadChid()) return;


        String code = SpData.getChannelCode();
        String token = SpData.getEventToken();

        // Without a channel code there is nothing to report.
        if (TextUtils.isEmpty(code))
            return;

        String shareCode = SpData.getshareCode();

        RequestApiLib.getInstance().reportEvent(code, token, shareCode, new BaseObserver() {
            @Override
            public void onSuccess(Object response) {
                SpData.setNeedUploadChid(false);
                SpData.setChannelBind(true);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Prefers the clipboard attribution cached under "clip" and falls back to uploadChannelBind.
     * That fallback adds its own isNeedUploadChid check.
     */
    public void uploadClipChannel() {
        if (!SpData.isFirstInstall()) return;
        if (SpData.getChannelBind()) return;
        String channel = SpData.getChannelCode();
        SpData.getEventToken();
        if (TextUtils.isEmpty(channel))
            return;
        DBCache.getInstance().getCache("clip", new CacheObserver() {
            @Override
            public void onCacheLoaded(Cache cache) {
                // A missing cache entry, JSON that parses to null, and a cache error each fall
                // back to uploadChannelBind.
                if (cache == null) {
                    uploadChannelBind();
                    return;
                }
                String data = cache.getData();
                ClipInfo info = GsonUtils.fromJson(data, ClipInfo.class);
                if (info == null) {
                    uploadChannelBind();
                    return;
                }
                // Sends every ClipInfo field. Success sets the same flags as uploadChannelBind, so
                // neither path runs again once either succeeds.
                RequestApiLib.getInstance().reportAdEvent(info.getChannelCode(), info.getToken(), info.getShareCode(), info.getFbp(), info.getFbc(), info.getUrl(), info.getCampaign(), info.getUa(), info.getIp(), info.getGclid(), info.getPixelId(), info.getMedia(), new BaseObserver() {
                    @Override
                    public void onSuccess(Object response) {
                        SpData.setNeedUploadChid(false);
                        SpData.setChannelBind(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
            }

            @Override
            public void onCacheError(int code, String msg) {
                uploadChannelBind();
            }
        });

    }

    public void reportFcmPushId() {
        // Success sets the flag and failure clears it, so the push id is reported on every boot
        // until one report succeeds. A missing push id skips the request without touching the
        // flag.
        if (SpData.getFcmIsPush()) return;
        String pushId = SpData.getFCMClientId();
        if (StringUtil.isEmpty(pushId)) return;
        String gender = SpData.getUserGender();
        RequestApiLib.getInstance().fetchPushInfo(pushId, gender, new BaseObserver<BootStrpModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(BootStrpModel response) {
                SpData.setFcmIsPush(true);
                if (ALog.isDebuggable()) {
                    ALog.e("上报PushId 成功");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                SpData.setFcmIsPush(false);
                if (ALog.isDebuggable()) {
                    ALog.e("上报PushId 失败");
                }
            }
        });
    }

    public void uploadVariableChannel() {
        // The AppConst flag is cleared only by a successful request, so failures are retried on
        // the next call. An empty code returns without a request.
        if (!AppConst.isIsNeedUploadMchid()) return;
        String code = SpData.getVariableChannelCode();
        String token = SpData.getTFBIid();
        if (TextUtils.isEmpty(code))
            return;

        RequestApiLib.getInstance().fetchVariableConfig(code, token, new BaseObserver() {
            @Override
            public void onSuccess(Object response) {
                AppConst.setIsNeedUploadMchid(false);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    public void reportAdjustOpenBook() {
        // The flag is cleared before any other check, so this attribution is attempted once even
        // when the book id is empty or quickOpenBook fails.
        if (!AppConst.needAdjustOpenBook) return;
        AppConst.needAdjustOpenBook = false;
        String bookId = SpData.getAdjustInternalBookId();
        if (TextUtils.isEmpty(bookId)) return;
        AttributeHelper.getHelper().quickOpenBook(bookId, AppConst.adjustOpenBookTime, AppConst.tagName, new AttributeHelper.CallBack() {
            @Override
            public void onPullBook(String s) {
            }

            @Override
            public void onOpenBook(String s) {
                // Posted with postSticky under code 10014 with the tag "adjust_open_book".
                RxBus.getDefault().postSticky(10014, "adjust_open_book");
            }
        });
        AppConst.needAdjustOpenBook = false;
        // The stored open time is reset after the request is started, so a later attempt would not
        // reuse it.
        AppConst.adjustOpenBookTime = 0;
    }

    public final void updateCrashlyticsUser() {
        // Reads the user id saved by the bootstrap reply, so it must run after that save.
        FirebaseCrashlytics.getInstance().setUserId(SpData.getUserId());
        FirebaseCrashlytics.getInstance().setCustomKey("Channel", AppUtils.getChannelCode());
        FirebaseCrashlytics.getInstance().setCustomKey("AFid", SpData.getAFID());
        FirebaseCrashlytics.getInstance().setCustomKey("Aid", SpData.getAndroidID());
    }

    /**
     * Both configs follow the same rules on cacheType. Type 1 overwrites the stored JSON with the
     * server value. Type 2 copies the server fields onto the stored object, or saves the server
     * value when nothing usable is stored. Type 3 clears the stored JSON. Any other type saves the
     * server value only when nothing is stored. Each branch then sets operationConfigReady and
     * posts event 410015, so a reply carrying both configs posts it twice.
     */
    public final void fetchAuthorization() {
        RequestApiLib.getInstance().fetchAuthorizationModel(new BaseObserver<AuthorizationModel>() {
            @Override
            public void onSuccess(AuthorizationModel model) {
                if (model != null) {
                    if (model.getWebNotifyAuthorizeVo() != null) {
                        WebNotifyAuthorizeVo vo = model.getWebNotifyAuthorizeVo();
                        switch (vo.getCacheType()) {
                            case 1:
                                SpData.setAuthorizationInfo(GsonUtils.toJson(vo));
                                // The helper is reloaded after every SpData write so its state
                                // matches the stored JSON.
                                AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                AppConst.operationConfigReady = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("AuthorizationHelper cacheType=1 重置");
                                break;
                            case 2:
                                String jsonString = SpData.getAuthorizationInfo();
                                if (!TextUtils.isEmpty(jsonString)) {
                                    Gson gson = new Gson();
                                    // The stored JSON is parsed back into an object. A null result
                                    // falls through to saving the server value as-is.
                                    WebNotifyAuthorizeVo info = gson.fromJson(jsonString, WebNotifyAuthorizeVo.class);
                                    if (info != null) {
                                        // The server values overwrite the stored ones field by
                                        // field, for example a stored version 3 becomes the
                                        // server's version 4. Stored fields not set below keep
                                        // their values.
                                        info.setTotalLimit(vo.getTotalLimit());
                                        info.setDayLimit(vo.getDayLimit());
                                        info.setIntervalTime(vo.getIntervalTime());
                                        info.setShelfShow(vo.getShelfShow());
                                        info.setShelfShowLimit(vo.getShelfShowLimit());
                                        info.setShelfShowStyle(vo.getShelfShowStyle());
                                        info.setReadThreeChaptersShow(vo.getReadThreeChaptersShow());
                                        info.setReadThreeChaptersShowLimit(vo.getReadThreeChaptersShowLimit());
                                        info.setReadThreeChaptersShowStyle(vo.getReadThreeChaptersShowStyle());
                                        info.setReadChapters(vo.getReadChapters());
                                        info.setExitReaderShow(vo.getExitReaderShow());
                                        info.setExitReaderShowLimit(vo.getExitReaderShowLimit());
                                        info.setExitReaderShowStyle(vo.getExitReaderShowStyle());
                                        info.setShowAward(vo.getShowAward());
                                        info.setAwardType(vo.getAwardType());
                                        info.setAwardNum(vo.getAwardNum());
                                        info.setAfterRealIntervalTime(vo.getAfterRealIntervalTime());
                                        info.setShowBanner(vo.getShowBanner());
                                        info.setId(vo.getId());
                                        info.setVersion(vo.getVersion());
                                        info.setCacheEndDate(vo.getCacheEndDate());
                                        info.setCacheType(vo.getCacheType());
                                        SpData.setAuthorizationInfo(GsonUtils.toJson(info));
                                        AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                        AppConst.operationConfigReady = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("AuthorizationHelper cacheType=2 直接更新");
                                    } else {
                                        SpData.setAuthorizationInfo(GsonUtils.toJson(vo));
                                        AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                        AppConst.operationConfigReady = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("AuthorizationHelper cacheType=2 info=null 本地无数据 直接保存");
                                    }

                                } else {
                                    SpData.setAuthorizationInfo(GsonUtils.toJson(vo));
                                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                    AppConst.operationConfigReady = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("AuthorizationHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                }
                                break;
                            case 3:
                                // An empty string clears the stored authorization config before
                                // the helper reloads it.
                                SpData.setAuthorizationInfo("");
                                AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                AppConst.operationConfigReady = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("AuthorizationHelper cacheType=3 清除");
                                break;
                            default:
                                // An existing stored config is kept unchanged here; only readiness
                                // is signalled.
                                String content = SpData.getAuthorizationInfo();
                                if (TextUtils.isEmpty(content)) {
                                    SpData.setAuthorizationInfo(GsonUtils.toJson(vo));
                                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                    AppConst.operationConfigReady = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("AuthorizationHelper cacheType=4/其他 本地无数据 直接保存");
                                } else {
                                    AppConst.operationConfigReady = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("AuthorizationHelper cacheType=4/其他 do nothing");
                                }
                                break;


                        }
                    }

                    // The rating config uses the same cacheType rules as the authorization config
                    // above.
                    if (model.getWebGradingStrategyVo() != null) {
                        {
                            WebGradingStrategyVoX vo = model.getWebGradingStrategyVo();
                            switch (vo.getCacheType()) {
                                case 1:
                                    SpData.setRatingInfo(GsonUtils.toJson(vo));
                                    // Every path that replaces the whole stored rating config also
                                    // resets GoogleRated to false. A successful type 2 merge keeps
                                    // the rated flag.
                                    SpData.setGoogleRated(false);
                                    GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                    AppConst.operationConfigReady = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("GoogleRatingHelper cacheType=1 重置");
                                    break;
                                case 2:
                                    String jsonString = SpData.getRatingInfo();
                                    if (!TextUtils.isEmpty(jsonString)) {
                                        Gson gson = new Gson();
                                        WebGradingStrategyVoX info = gson.fromJson(jsonString, WebGradingStrategyVoX.class);
                                        if (info != null) {
                                            info.setTotalLimit(vo.getTotalLimit());
                                            info.setDayLimit(vo.getDayLimit());
                                            info.setIntervalTime(vo.getIntervalTime());
                                            info.setChapterEndShow(vo.getChapterEndShow());
                                            info.setChapterEndShowLimit(vo.getChapterEndShowLimit());
                                            info.setChapterEndShowStyle(vo.getChapterEndShowStyle());
                                            info.setReadChapters(vo.getReadChapters());
                                            info.setId(vo.getId());
                                            info.setVersion(vo.getVersion());
                                            info.setCacheEndDate(vo.getCacheEndDate());
                                            info.setCacheType(vo.getCacheType());
                                            // The merge writes only the listed fields and leaves
                                            // GoogleRated as it was.
                                            SpData.setRatingInfo(GsonUtils.toJson(info));
                                            GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                            AppConst.operationConfigReady = true;
                                            RxBus.getDefault().post(new BusEvent(410015));
                                            LogUtils.e("GoogleRatingHelper cacheType=2 直接更新");
                                        } else {
                                            SpData.setRatingInfo(GsonUtils.toJson(vo));
                                            SpData.setGoogleRated(false);
                                            GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                            AppConst.operationConfigReady = true;
                                            RxBus.getDefault().post(new BusEvent(410015));
                                            LogUtils.e("GoogleRatingHelper cacheType=2 info=null 本地无数据 直接保存");
                                        }

                                    } else {
                                        SpData.setRatingInfo(GsonUtils.toJson(vo));
                                        SpData.setGoogleRated(false);
                                        GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                        AppConst.operationConfigReady = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("GoogleRatingHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                    }
                                    break;
                                case 3:
                                    // Clears the stored rating config but does not change
                                    // GoogleRated.
                                    SpData.setRatingInfo("");
                                    GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                    AppConst.operationConfigReady = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("GoogleRatingHelper cacheType=3 清除");
                                    break;
                                default:
                                    // An existing stored rating config is kept unchanged here;
                                    // only readiness is signalled.
                                    String content = SpData.getRatingInfo();
                                    if (TextUtils.isEmpty(content)) {
                                        SpData.setRatingInfo(GsonUtils.toJson(vo));
                                        SpData.setGoogleRated(false);
                                        GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                        AppConst.operationConfigReady = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("GoogleRatingHelper cacheType=4/其他 本地无数据 直接保存");
                                    } else {
                                        AppConst.operationConfigReady = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("GoogleRatingHelper cacheType=4/其他 do nothing");
                                    }
                                    break;

                            }
                        }
                    }
                } else {
                    // A null model clears both stored configs and reloads both helpers. Readiness
                    // is still signalled, so listeners are not left waiting.
                    SpData.setAuthorizationInfo("");
                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                    LogUtils.e("AuthorizationHelper 兜底 不下发清除本地缓存配置");
                    SpData.setRatingInfo("");
                    GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                    LogUtils.e("GoogleRatingHelper 兜底 不下发清除本地缓存配置");

                    AppConst.operationConfigReady = true;
                    RxBus.getDefault().post(new BusEvent(410015));
                }

            }

            @Override
            public void onFailure(int code, String s) {
                // retry once
                if (!retried) {
                    // The flag is set before the second call, so a second failure stops here and
                    // does not recurse.
                    retried = true;
                    fetchAuthorization();
                }
            }
        });
    }

    public final void reportSingleBook(String bookId, String paramType) {
        // The request is made only when both values are present.
        if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(paramType)) {
            RequestApiLib.getInstance().fetchBookParam(bookId, paramType, new BaseObserver() {
                @Override
                public void onSuccess(Object response) {
                    // Success marks the book as reported, so later bootstraps skip this call.
                    SpData.setReportedSingleBook(true);
                    LogUtils.e("上报成功~");
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Failure keeps the flag false, so the next successful bootstrap reports
                    // again.
                    SpData.setReportedSingleBook(false);
                    LogUtils.e("上报失败：" + msg);
                }
            });
        } else {
            // Missing input leaves the flag false, so this check repeats on every later bootstrap.
            SpData.setReportedSingleBook(false);
        }
    }
}
