/*
 * Runs the app's startup sync: startBootService starts the service, and its intent handler calls
 * startBoot to request the bootstrap config. On success, the response's user id, token,
 * membership, backup hosts and other settings are written to SpData, the HTTP headers and the
 * managers. A chain of one-shot reports then runs: Crashlytics keys, clip or channel binding, FCM
 * id, variable channel, the stored-book open and the single-book report. Each report checks a
 * persisted or static flag first and sets it on success, so it is skipped once done and tried
 * again on a later boot after a failure. On API level 33 and higher, the boot also fetches the
 * authorization and rating config, whose cacheType decides whether the stored JSON is replaced,
 * merged, cleared or kept.
 */
package com.ixtarex.buenovela.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.cache.CacheObserver;
import com.ixtarex.buenovela.cache.DBCache;
import com.ixtarex.buenovela.config.Global;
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

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BootIntentService extends IntentService {
    // Whether the authorization config request has already been retried once
    public boolean authConfigRetried;

    /**
     * IntentService needs a name for its worker thread, and the string passed to super supplies
     * it.
     */
    public BootIntentService() {
        super("BootIntentService");
    }

    /**
     * The intent carries no extras because onHandleIntent never reads it and only calls startBoot.
     */
    public static void startBootService(Context context) {
        Intent intent = new Intent(context, BootIntentService.class);
        context.startService(intent);
    }

    /**
     * 上报fcm
     */
    public void uploadPushId() {
        // The flag is set only by a successful upload, so once the id is accepted, later calls
        // return here without a request.
        boolean fcmIsPush = SpData.getFcmIsPush();
        if (fcmIsPush) {
            return;
        }

        String fcmClientId = SpData.getFCMClientId();
        // With no FCM token stored there is nothing to send, and the flag is left as it is so a
        // later boot can try again.
        if (StringUtil.isEmpty(fcmClientId)) {
            return;
        }

        String gender = SpData.getUserGender();

        RequestApiLib.getInstance().fetchPushInfo(fcmClientId, gender, new BaseObserver<BootStrpModel>() {
            @Override
            public void onNetSuccess(@Nullable BootStrpModel bootStrpModel) {
                SpData.setFcmIsPush(true);
                ALog.e("上报PushId 成功");
            }

            @Override
            public void onNetError(int code, String msg) {
                // The flag is reset to false explicitly, so the next boot sends the token again.
                SpData.setFcmIsPush(false);
                ALog.e("上报PushId 失败");
            }

            @Override
            public void onSubscribe(@Nullable Disposable d) {
                super.onSubscribe(d);
            }

        });
    }

    /**
     * 渠道绑定
     */
    public void bindChannel() {


        // Returns unless SpData still reports a first install, so binding is never attempted
        // afterwards.
        boolean firstInstall = SpData.isFirstInstall();
        if (!firstInstall) {
            return;
        }

        // The bind flag is set by a successful report from either this method or
        // uploadClipChannel, and either one stops further binds.
        boolean channelBind = SpData.getChannelBind();
        if (channelBind) {
            return;
        }

        String code = SpData.getChannelCode();
        String shareCode = SpData.getshareCode();
        String eventToken = SpData.getEventToken();
        // Only the channel code is required; the event token and share code are sent as read, even
        // when empty.
        if (TextUtils.isEmpty(code)) {
            return;
        }

        RequestApiLib.getInstance().reportEvent(code, eventToken, shareCode, new BaseObserver() {
            @Override
            public void onNetSuccess(@Nullable Object o) {
                // Clearing the upload flag and setting the bind flag stop both this method and
                // uploadClipChannel from reporting again.
                SpData.setNeedUploadChid(false);
                SpData.setChannelBind(true);
            }

            // A failure leaves both flags untouched, so the bind is repeated on the next boot that
            // passes the first-install check.
            @Override
            public void onNetError(int code, String msg) {

            }

        });
    }


    public final void setupCrashlytics() {
        // The id is read from SpData, so inside startBoot this runs after setUserId, and crashes
        // are tagged with the newly stored uid.
        FirebaseCrashlytics.getInstance().setUserId(SpData.getUserId());
        FirebaseCrashlytics.getInstance().setCustomKey("Channel", AppUtils.getChannelCode());
    }


    /***
     * 渠道买量事件上报
     */
    public void uploadVariableChannel() {

        // This flag lives in AppConst rather than SpData, and only a report the server accepts
        // clears it.
        boolean isNeedUploadMchid = AppConst.isIsNeedUploadMchid();
        if (!isNeedUploadMchid) {
            return;
        }
        String code = SpData.getVariableChannelCode();
        String scode = SpData.getTFBIid();
        // Only the channel code is required; the getTFBIid value is passed as read.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        RequestApiLib.getInstance().fetchVariableConfig(code, scode, new BaseObserver() {
            @Override
            public void onNetSuccess(@Nullable Object o) {
                // Clearing the flag makes later calls in the same process return at the first
                // check.
                AppConst.setIsNeedUploadMchid(false);
            }

            @Override
            public void onNetError(int code, String msg) {

            }

        });

    }


    public final void reportSingleBook(String paramValue, String paramType) {
        // A missing book id or type marks the report as not done, so startBoot calls this again on
        // the next boot.
        if (TextUtils.isEmpty(paramValue) || TextUtils.isEmpty(paramType)) {
            SpData.setReportedSingleBook(false);
            return;
        }
        RequestApiLib.getInstance().fetchBookParam(paramValue, paramType, new BaseObserver() {
            @Override
            public void onNetSuccess(@Nullable Object o) {
                SpData.setReportedSingleBook(true);
                LogUtils.e("上报成功~");
            }

            @Override
            public void onNetError(int code, String msg) {
                // The flag is reset on failure, so startBoot's check lets the next boot retry.
                SpData.setReportedSingleBook(false);
                LogUtils.e("上报失败：" + msg);
            }
        });
    }

    public final void startBoot() {

        // This is the local send time; onNext subtracts it from the response timestamp and logs
        // the gap.
        long start = System.currentTimeMillis();
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
        boolean isFirstInstall = SpData.isFirstInstall();

        RequestApiLib.getInstance().fetchBootstrap(anonymousId, distinctId, isFirstInstall, new BaseObserver<BootStrpModel>() {
            @Override
            public void onNetSuccess(@Nullable BootStrpModel bootStrpModel) {

                // The request state is cleared on both success and error, before the null checks,
                // so it is released even when the body is empty.
                AppConst.bootRequestState = 0;
                // A null model or user ends processing here: nothing is saved and none of the
                // follow-up reports run on this boot.
                if (bootStrpModel == null) return;
                if (bootStrpModel.getUser() == null) return;

                // This is sampled before setUserId below, so it records whether an id existed
                // before this response; event 10003 is posted only when none did.
                boolean userEmpty = TextUtils.isEmpty(SpData.getUserId());

                UserInfo user = bootStrpModel.getUser();
                SpData.setAdCacheTime(bootStrpModel.getAdCacheMins());

                // An empty uid keeps the stored id. Otherwise the id is saved, set as the userId
                // header and passed to the ad SDK, which reads it back from SpData.
                if (!TextUtils.isEmpty(user.getUid())) {
                    SpData.setUserId(user.getUid());
                    HttpGlobal.getInstance().putHeader("userId", user.getUid());
                    MaxApi.getInstance().setUserId(Global.getApplication(), SpData.getUserId());
                }

                // The token is saved and becomes the Authorization header, for example token abc
                // gives the value Bearer abc.
                if (!TextUtils.isEmpty(user.getToken())) {
                    SpData.setUserToken(user.getToken());
                    String token = "Bearer " + user.getToken();
                    HttpGlobal.getInstance().putHeader("Authorization", token);
                }

                SpData.setRatePopUp(bootStrpModel.isRatePopUp());

                if (userEmpty) {
                    RxBus.getDefault().post(new BusEvent(10003));
                }

                // Backup hosts are stored as a JSON array only when the list has entries, so a
                // missing or empty list keeps the previously stored hosts.
                if (bootStrpModel.getDomainBackup() != null && bootStrpModel.getDomainBackup().size() > 0) {
                    SpData.setBackUpHost(new Gson().toJson(bootStrpModel.getDomainBackup()));
                }

                // A zero or negative expiry keeps the stored value instead of overwriting it.
                if (bootStrpModel.getDomainBackupExpireMins() > 0) {
                    SpData.setHostChangeTime(bootStrpModel.getDomainBackupExpireMins());
                }

                // Membership and short-member state are pushed to MemberManager on each successful
                // boot; the last argument is a caller tag string.
                MemberManager.getInstance().setUserMember(user.isMember());
                SpData.setShortUser(user.shortUser);
                MemberManager.getInstance().setShortMember(user.shortMember, user.shortMemberStatus, "BootIntentService-startBoot");

                if (bootStrpModel.getPremiumTextResponse() != null) {
                    MemberManager.getInstance().setPremiumTextModel(bootStrpModel.getPremiumTextResponse());
                }

                SpData.setLoginStatus(bootStrpModel.isBindLogin());

                // The follow-ups run only after the id, token and headers above are in place,
                // since setupCrashlytics reads the stored id. Each follow-up checks its own flags
                // and may return without any request.
                setupCrashlytics();
                uploadClipChannel();
                uploadPushId();
                uploadVariableChannel();
                reportAdjustOpenBook();
                // The bizInfo from the response is passed to AttributeHelper as is, including when
                // it is null.
                AttributeHelper.getHelper().handleClipInfo(bootStrpModel.getBizInfo());

                SpData.setThirdPayUrl(bootStrpModel.getInnerH5RechargeUrl());
                // This is retried on every successful boot until a report succeeds and sets the
                // flag.
                if (!SpData.getReportedSingleBook()) {
                    reportSingleBook(SpData.getReportSingleBid(), SpData.getReportSingleParamType());
                }

                // The popup status is kept in a static AppConst field and the count in SpData, and
                // both are updated only when the server sends the config.
                if (bootStrpModel.getTaskPopupConfVo() != null) {
                    AppConst.taskPopupStatus = bootStrpModel.getTaskPopupConfVo().getStatus();
                    SpData.setTaskPopupConfVoCount(bootStrpModel.getTaskPopupConfVo().getCount());
                }

                // The authorization and rating config is fetched only on API level 33 and higher,
                // so below that authConfigReady is never set from this path.
                if (Build.VERSION.SDK_INT >= 33) {
                    fetchAuthConfig();
                }

            }

            @Override
            public void onNetError(int code, String msg) {
                // Only the request state is reset: there is no retry, and none of the follow-up
                // reports run.
                AppConst.bootRequestState = 0;
            }


            @Override
            public void onNext(BaseEntity<BootStrpModel> bootStrpModel) {
                super.onNext(bootStrpModel);
                long end = bootStrpModel.getTimestamp();
                long dif = end - start;
                HashMap<String, Object> mHashMap = new HashMap<>();
                mHashMap.put("dif", dif);
                BnLog.getInstance().logEvent("jshs", mHashMap);
            }
        });

    }

    /**
     * Requests the notification-authorization and rating strategies and reconciles each one with
     * its stored JSON by cacheType. Every branch that handles a part sets authConfigReady and
     * posts event 410015, so when both parts arrive the event is posted twice.
     */
    public final void fetchAuthConfig() {
        RequestApiLib.getInstance().fetchAuthorizationModel(new BaseObserver<AuthorizationModel>() {
            @Override
            public void onNetSuccess(@Nullable AuthorizationModel authorizationModel) {
                // A null model goes to the else branch at the end; a model whose two parts are
                // both null changes nothing, and neither the flag nor the event is set.
                if (authorizationModel != null) {

                    if (authorizationModel.getWebNotifyAuthorizeVo() != null) {
                        WebNotifyAuthorizeVo webNotifyAuthorizeVo = authorizationModel.getWebNotifyAuthorizeVo();
                        int cacheType = webNotifyAuthorizeVo.getCacheType();
                        switch (cacheType) {
                            case 1:
                                // Type 1 replaces the stored JSON outright with the server copy,
                                // and the helper then reloads from SpData.
                                SpData.setAuthorizationInfo(GsonUtils.toJson(webNotifyAuthorizeVo));
                                AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                AppConst.authConfigReady = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("AuthorizationHelper cacheType=1 重置");
                                break;
                            case 2:

                                // Type 2 keeps the stored JSON as the base and copies the listed
                                // server fields onto it. Any stored field not set below keeps its
                                // local value.
                                String jsonString = SpData.getAuthorizationInfo();
                                if (!TextUtils.isEmpty(jsonString)) {
                                    Gson gson = new Gson();
                                    WebNotifyAuthorizeVo info = gson.fromJson(jsonString, WebNotifyAuthorizeVo.class);
                                    if (info != null) {
                                        info.setTotalLimit(webNotifyAuthorizeVo.getTotalLimit());
                                        info.setDayLimit(webNotifyAuthorizeVo.getDayLimit());
                                        info.setIntervalTime(webNotifyAuthorizeVo.getIntervalTime());

                                        info.setShelfShow(webNotifyAuthorizeVo.getShelfShow());
                                        info.setShelfShowLimit(webNotifyAuthorizeVo.getShelfShowLimit());
                                        info.setShelfShowStyle(webNotifyAuthorizeVo.getShelfShowStyle());

                                        info.setReadThreeChaptersShow(webNotifyAuthorizeVo.getReadThreeChaptersShow());
                                        info.setReadThreeChaptersShowLimit(webNotifyAuthorizeVo.getReadThreeChaptersShowLimit());
                                        info.setReadThreeChaptersShowStyle(webNotifyAuthorizeVo.getReadThreeChaptersShowStyle());
                                        info.setReadChapters(webNotifyAuthorizeVo.getReadChapters());

                                        info.setExitReaderShow(webNotifyAuthorizeVo.getExitReaderShow());
                                        info.setExitReaderShowLimit(webNotifyAuthorizeVo.getExitReaderShowLimit());
                                        info.setExitReaderShowStyle(webNotifyAuthorizeVo.getExitReaderShowStyle());

                                        info.setShowAward(webNotifyAuthorizeVo.getShowAward());
                                        info.setAwardType(webNotifyAuthorizeVo.getAwardType());
                                        info.setAwardNum(webNotifyAuthorizeVo.getAwardNum());

                                        info.setAfterRealIntervalTime(webNotifyAuthorizeVo.getAfterRealIntervalTime());
                                        info.setShowBanner(webNotifyAuthorizeVo.getShowBanner());

                                        info.setId(webNotifyAuthorizeVo.getId());
                                        info.setVersion(webNotifyAuthorizeVo.getVersion());
                                        info.setCacheEndDate(webNotifyAuthorizeVo.getCacheEndDate());
                                        info.setCacheType(webNotifyAuthorizeVo.getCacheType());

                                        // The merged object is saved before
                                        // loadAuthorizationState, because the helper reloads its
                                        // state from SpData.
                                        SpData.setAuthorizationInfo(GsonUtils.toJson(info));
                                        AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                        AppConst.authConfigReady = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("AuthorizationHelper cacheType=2 直接更新");

                                    } else {
                                        // When the stored JSON parses to null, the code falls back
                                        // to saving the server copy whole.
                                        SpData.setAuthorizationInfo(GsonUtils.toJson(webNotifyAuthorizeVo));
                                        AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                        AppConst.authConfigReady = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("AuthorizationHelper cacheType=2 info=null 本地无数据 直接保存");
                                    }
                                } else {
                                    // When nothing is stored there is nothing to merge, so the
                                    // server copy is saved whole, as in type 1.
                                    SpData.setAuthorizationInfo(GsonUtils.toJson(webNotifyAuthorizeVo));
                                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                    AppConst.authConfigReady = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("AuthorizationHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                }

                                break;
                            case 3:
                                // Type 3 clears the stored config to the empty string, and the
                                // helper reloads with nothing stored.
                                SpData.setAuthorizationInfo("");
                                AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                AppConst.authConfigReady = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("AuthorizationHelper cacheType=3 清除");
                                break;
                            // Type 4 and any unknown value keep an existing stored config
                            // untouched; the server copy is saved only when nothing is stored.
                            case 4:
                            default:
                                String storedJson = SpData.getAuthorizationInfo();
                                if (TextUtils.isEmpty(storedJson)) {
                                    SpData.setAuthorizationInfo(GsonUtils.toJson(webNotifyAuthorizeVo));
                                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                    AppConst.authConfigReady = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("AuthorizationHelper cacheType=4/其他 本地无数据 直接保存");
                                } else {
                                    // Nothing is written here, but the ready flag and event still
                                    // fire, just as in the other branches.
                                    AppConst.authConfigReady = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("AuthorizationHelper cacheType=4/其他 do nothing");
                                }
                                break;
                        }
                    }

                    // The rating strategy follows the same cacheType rules, and every branch that
                    // stores the server copy whole also calls setGoogleRated(false).
                    if (authorizationModel.getWebGradingStrategyVo() != null) {
                        WebGradingStrategyVoX voX = authorizationModel.getWebGradingStrategyVo();
                        int cacheType = voX.getCacheType();
                        switch (cacheType) {
                            case 1:
                                // Type 1 overwrites the stored rating JSON and clears the
                                // googleRated flag before the helper reloads.
                                SpData.setRatingInfo(GsonUtils.toJson(voX));
                                SpData.setGoogleRated(false);
                                GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                AppConst.authConfigReady = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("GoogleRatingHelper cacheType=1 重置");
                                break;
                            case 2:

                                String jsonString = SpData.getRatingInfo();
                                if (!TextUtils.isEmpty(jsonString)) {
                                    Gson gson = new Gson();
                                    // The merge path leaves the googleRated flag as it is, unlike
                                    // the branches that store the server copy whole.
                                    WebGradingStrategyVoX info = gson.fromJson(jsonString, WebGradingStrategyVoX.class);
                                    if (info != null) {
                                        info.setTotalLimit(voX.getTotalLimit());
                                        info.setDayLimit(voX.getDayLimit());
                                        info.setIntervalTime(voX.getIntervalTime());

                                        info.setChapterEndShow(voX.getChapterEndShow());
                                        info.setChapterEndShowLimit(voX.getChapterEndShowLimit());
                                        info.setChapterEndShowStyle(voX.getChapterEndShowStyle());
                                        info.setReadChapters(voX.getReadChapters());

                                        info.setId(voX.getId());
                                        info.setVersion(voX.getVersion());
                                        info.setCacheEndDate(voX.getCacheEndDate());
                                        info.setCacheType(voX.getCacheType());

                                        // The merged object is saved before loadRatingSetting,
                                        // since the helper reads from SpData.
                                        SpData.setRatingInfo(GsonUtils.toJson(info));
                                        GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                        AppConst.authConfigReady = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("GoogleRatingHelper cacheType=2 直接更新");

                                    } else {
                                        SpData.setRatingInfo(GsonUtils.toJson(voX));
                                        SpData.setGoogleRated(false);
                                        GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                        AppConst.authConfigReady = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("GoogleRatingHelper cacheType=2 info=null 本地无数据 直接保存");
                                    }
                                } else {
                                    SpData.setRatingInfo(GsonUtils.toJson(voX));
                                    SpData.setGoogleRated(false);
                                    GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                    AppConst.authConfigReady = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("GoogleRatingHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                }

                                break;
                            case 3:
                                // Clearing the stored rating JSON does not touch the googleRated
                                // flag.
                                SpData.setRatingInfo("");
                                GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                AppConst.authConfigReady = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("GoogleRatingHelper cacheType=3 清除");
                                break;
                            case 4:
                            default:
                                // With nothing stored, the server copy is saved and googleRated is
                                // reset; otherwise only the ready flag and event fire.
                                String storedJson = SpData.getRatingInfo();
                                if (TextUtils.isEmpty(storedJson)) {
                                    SpData.setRatingInfo(GsonUtils.toJson(voX));
                                    SpData.setGoogleRated(false);
                                    GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                    AppConst.authConfigReady = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("GoogleRatingHelper cacheType=4/其他 本地无数据 直接保存");
                                } else {
                                    AppConst.authConfigReady = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("GoogleRatingHelper cacheType=4/其他 do nothing");
                                }
                                break;
                        }
                    }
                } else {
                    // With no model at all, both stored configs are cleared and both helpers
                    // reload before the ready flag is set and the event is posted once.
                    SpData.setAuthorizationInfo("");
                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                    LogUtils.e("AuthorizationHelper 兜底 不下发清除本地缓存配置");

                    SpData.setRatingInfo("");
                    GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                    LogUtils.e("GoogleRatingHelper 兜底 不下发清除本地缓存配置");
                    AppConst.authConfigReady = true;
                    RxBus.getDefault().post(new BusEvent(410015));
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                // There is one retry per instance: the first failure sets the flag and calls
                // fetchAuthConfig again, and a second failure ends here with authConfigReady left
                // as it was.
                if (!authConfigRetried) {
                    authConfigRetried = true;
                    fetchAuthConfig();
                }
            }

        });

    }


    /**
     * This runs on the IntentService worker thread; the intent itself is never read.
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        startBoot();
    }

    public void reportAdjustOpenBook() {
        // This static flag gates the open, and it is cleared further down only after quickOpenBook
        // has been called.
        boolean hasReport = AppConst.needReportAdjustOpenBook;
        if (!hasReport) {
            return;
        }

        String reportType = SpData.getAdjustInternalBookId();
        // An empty id returns before the flag is cleared, so the flag stays set for a later call.
        if (TextUtils.isEmpty(reportType)) {
            return;
        }


        // The stored id, AppConst extra and source are passed to AttributeHelper. onOpenBook posts
        // 10014 with postSticky, and onPullBook does nothing.
        AttributeHelper.getHelper().quickOpenBook(reportType, AppConst.adjustOpenBookExtra, AppConst.adjustOpenBookFrom, new AttributeHelper.CallBack() {
            @Override
            public void onOpenBook(String msg) {
                RxBus.getDefault().postSticky(10014, "adjust_open_book");
            }

            @Override
            public void onPullBook(String msg) {

            }
        });
        // The flag and extra are cleared after quickOpenBook returns, outside the callback, so
        // each set flag leads to at most one call, whatever its outcome.
        AppConst.needReportAdjustOpenBook = false;
        AppConst.adjustOpenBookExtra = 0L;
    }


    /**
     * Reports the binding from the stored clip data. It uses the same first-install, bind and
     * channel-code gates as bindChannel plus needUploadChid, and the clip cache then decides
     * between reportAdEvent and bindChannel.
     */
    public void uploadClipChannel() {

        boolean firstInstall = SpData.isFirstInstall();
        if (!firstInstall) {
            return;
        }

        boolean channelBind = SpData.getChannelBind();
        if (channelBind) {
            return;
        }

        // bindChannel's success clears this flag too, so after either path succeeds this returns
        // early.
        boolean isNeedUpload = SpData.isNeedUploadChid();
        if (!isNeedUpload) {
            return;
        }


        String code = SpData.getChannelCode();
        SpData.getEventToken();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // Every failure to get clip data (a cache error, no row, or JSON that parses to null)
        // falls back to bindChannel, which runs its own checks again.
        DBCache.getInstance().getCache("clip", new CacheObserver() {
            @Override
            public void onCacheError(int code, String msg) {
                bindChannel();
            }

            @Override
            public void onCacheLoaded(Cache cache) {
                if (cache == null) {
                    bindChannel();
                    return;
                }

                ClipInfo clipInfo = GsonUtils.fromJson(cache.getData(), ClipInfo.class);
                if (clipInfo == null) {
                    bindChannel();
                    return;
                }


                // Every field sent comes from the cached clip record rather than SpData; the
                // SpData channel code read above only gates the call.
                RequestApiLib.getInstance().reportAdEvent(clipInfo.getChannelCode(), clipInfo.getToken(), clipInfo.getShareCode(), clipInfo.getFbp(), clipInfo.getFbc(), clipInfo.getUrl(), clipInfo.getCampaign(), clipInfo.getUa(),
                        clipInfo.getIp(), clipInfo.getGclid(), clipInfo.getPixelId(), clipInfo.getMedia(), new BaseObserver() {
                    @Override
                    public void onNetSuccess(@Nullable Object o) {
                        // These are the same flags bindChannel sets on success, so neither path
                        // reports again on later boots.
                        SpData.setNeedUploadChid(false);
                        SpData.setChannelBind(true);
                    }

                    // A failure leaves the flags unchanged, so the next first-install boot repeats
                    // the clip report.
                    @Override
                    public void onNetError(int code, String msg) {

                    }

                });
            }
        });
    }
}
