/*
 * Runs the app's startup work as a one-shot JobScheduler job. startService schedules job 101, the
 * system calls onStartJob on the main thread, and handleWork then starts the bootstrap request and
 * an off-thread shelf preload. The bootstrap callback stores the returned user id, token and
 * settings in SpData and as HttpGlobal headers, then chains the channel, clipboard, push-id,
 * variable-config and book-open reports before calling jobFinished. After that it retries a
 * pending single-book report and, on SDK 33 and up, fetches the authorization and rating configs,
 * whose cacheType decides whether the local JSON is replaced, merged, cleared or kept. Most steps
 * are gated by flags in SpData or static fields on AppConst, so a report that succeeded is skipped
 * on later boots and a failed one is tried again.
 */
package com.ixtarex.buenovela.service;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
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
import com.ixtarex.buenovela.model.NewShelfOperation;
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

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * 用于启动接口
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
public class BootJobService extends JobService {

    /**
     * Lets fetchAuthorization retry only once per service instance. The field is set before the
     * retry and is never cleared in this class, so a second failure ends the attempts.
     */
    public boolean authRetried;//授权接口是否重试

    /**
     * 调度启动任务
     *
     * @param context Context
     */
    public static void startService(Context context) {
        // Job id 101 identifies this job, so a new schedule call with the same id replaces a
        // pending one. The context passed in is used only for the ComponentName, while the
        // scheduler itself comes from the application context.
        JobInfo.Builder builder = new JobInfo.Builder(101, new ComponentName(context, BootJobService.class));
        // Both values are in milliseconds, so the job may start after 2 ms and must start by 5 ms,
        // which makes it run almost at once.
        builder.setMinimumLatency(2); // wait at least
        builder.setOverrideDeadline(5); // maximum delay
        builder.setPersisted(false);//设备重启后是否还执行，设置为true时必须声明权限<uses-permission android:name="android.permission.RECEIVE_BOOT_COMPLETED"/>
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE);//不要求网络条件
        builder.setRequiresCharging(false);
        builder.setRequiresDeviceIdle(false);
        JobInfo jobInfo = builder.build();
        // The cast result is null-checked because getSystemService may return null, and in that
        // case nothing is scheduled and nothing is logged.
        JobScheduler jobScheduler = (JobScheduler) Global.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            //一旦我们调用 JobScheduler.schedule() 来进行任务调度，在满足设定好的某些条件的时候，
            // JobService 子类的 onStartJob() 方法会在主线程被执行。
            jobScheduler.schedule(jobInfo);
            LogUtils.d("BootService_schedule");
        }
    }

    //设置 Crashlytics 的 Uid、Channel
    public final void setCrashlyticsUserInfo() {
        // Uses the user id stored by the bootstrap callback, which calls this method only after
        // SpData.setUserId has run.
        FirebaseCrashlytics.getInstance().setUserId(SpData.getUserId());
        FirebaseCrashlytics.getInstance().setCustomKey("Channel", AppUtils.getChannelCode());
    }

    //用于缓存书架运营位数据
    public final void scheduleShelfLoad() {
        // With no stored user id the preload is skipped. On the first boot the id arrives only
        // later in requestBootData, so that run preloads nothing.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        // loadShelfOperation reads the local database, so it is handed to a child thread rather
        // than run on the main thread that delivers onStartJob.
        BnSchedulers.child(this::loadShelfOperation);
    }


    /**
     * 上报渠道信息
     */
    public void uploadChannelBind() {

        // 先判断是否是首次启动，如果不是，就没必要继续走了
        if (!SpData.isFirstInstall()) {
            // These three guards make the report happen at most once per install. It needs the
            // first-install flag, no earlier successful bind and the upload-needed flag still set.
            return;
        }

        //已经绑定成功不需要再上报了
        if (SpData.getChannelBind()) {
            return;
        }

        // 先判断是否不需要上报了，如果不需要上报，就没必要继续走了
        if (!SpData.isNeedUploadChid()) {
            return;
        }

        // The event token and share code may be empty. Only the channel code is required before
        // the request is sent.
        String channelCode = SpData.getChannelCode();
        String token = SpData.getEventToken();
        // 先判断有没有 渠道码，如果没有 渠道码，后面也没必要继续走了
        if (TextUtils.isEmpty(channelCode)) {
            return;
        }

        String sharedC = SpData.getshareCode();

        // On error nothing changes, so the flags stay as they were and the next boot repeats the
        // report. On success both flags flip, and the getChannelBind guard then stops every later
        // call.
        RequestApiLib.getInstance().reportEvent(channelCode, token, sharedC, new BaseObserver() {
            @Override
            public void onNetError(int errCode, String errMsg) {
            }

            @Override
            public void onNetSuccess(Object o) {

                // 更新 上报渠道信息需求为否
                SpData.setNeedUploadChid(false);

                //更新绑定成功标志
                SpData.setChannelBind(true);
            }
        });
    }

    // 上报单书信息
    public final void reportSingleBook(String id, String num) {

        // A missing id or parameter type marks the book as not reported. requestBootData therefore
        // calls this method again on every boot until real values are stored.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(num)) {
            SpData.setReportedSingleBook(false);
            return;
        }

        // The outcome is recorded in SpData, and requestBootData reads it on the next boot to
        // decide whether to resend.
        RequestApiLib.getInstance().fetchBookParam(id, num, new BaseObserver() {
            @Override
            public void onNetError(int errCode, String errMsg) {
                SpData.setReportedSingleBook(false);

                LogUtils.e("上报失败：" + errMsg);
            }

            @Override
            public void onNetSuccess(Object o) {

                SpData.setReportedSingleBook(true);

                LogUtils.e("上报成功~");
            }
        });
    }

    public void uploadMchid() {
        //判断是否上传 mchid
        if (!AppConst.isIsNeedUploadMchid()) {
            return;
        }

        // The variable channel code is required and the second id is optional. On success the
        // static AppConst flag is cleared, so later calls return at the first check until
        // something sets it true again.
        String uid = SpData.getVariableChannelCode();
        String mchid = SpData.getTFBIid();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        RequestApiLib.getInstance().fetchVariableConfig(uid, mchid, new BaseObserver() {
            @Override
            public void onNetError(int errCode, String errMsg) {

            }

            @Override
            public void onNetSuccess(Object o) {
                AppConst.setIsNeedUploadMchid(false);
            }
        });
    }

    //处理启动任务
    public final void handleWork(JobParameters jobParameters) {
        // requestBootData owns the jobFinished call. The shelf preload runs alongside it and is
        // not waited for.
        LogUtils.d("handleWork");
        requestBootData(jobParameters);
        scheduleShelfLoad();//预加载书架运营位数据
    }

    //上传剪切板
    public void uploadClipChannel() {
        // 先判断是否是首次启动，如果不是，就没必要继续走了
        if (!SpData.isFirstInstall()) {
            // Uses the same first-install, bind and channel-code guards as uploadChannelBind but
            // does not check isNeedUploadChid. The clip path is tried first, and the plain channel
            // report is the fallback.
            return;
        }

        // 先判断是否已经上报成功，如果已经上报成功，就没必要继续走了
        if (SpData.getChannelBind()) {
            return;
        }

        // 先从本地取出渠道码和token
        String channelCode = SpData.getChannelCode();
        String token = SpData.getEventToken();
        // 先判断有没有 渠道码，如果没有 渠道码，后面也没必要继续走了
        if (TextUtils.isEmpty(channelCode)) {
            return;
        }

        // The cache entry under key "clip" holds a ClipInfo as JSON. A missing entry, unparseable
        // JSON or a cache error all fall back to uploadChannelBind, which re-checks its own
        // guards.
        DBCache.getInstance().getCache("clip", new CacheObserver() {
            @Override
            public void onCacheLoaded(Cache cache) {
                if (cache == null) {
                    uploadChannelBind();
                    return;
                }
                ClipInfo clipInfo = GsonUtils.fromJson(cache.getData(), ClipInfo.class);
                if (clipInfo == null) {
                    uploadChannelBind();
                    return;
                }

                // Sends the values saved in the clip record, not the channel code read above. As
                // in uploadChannelBind, an error leaves the flags unchanged so the next boot
                // retries, and success sets both the bind flag and the no-upload flag.
                RequestApiLib.getInstance().reportAdEvent(clipInfo.getChannelCode(), clipInfo.getToken(), clipInfo.getShareCode(), clipInfo.getFbp(), clipInfo.getFbc(), clipInfo.getUrl(), clipInfo.getCampaign(), clipInfo.getUa(), clipInfo.getIp(), clipInfo.getGclid(), clipInfo.getPixelId(), clipInfo.getMedia(), new BaseObserver() {
                    @Override
                    public void onNetError(int errCode, String errMsg) {

                    }

                    @Override
                    public void onNetSuccess(Object o) {

                        // 更新 上报渠道信息需求为否
                        SpData.setNeedUploadChid(false);

                        //更新绑定成功标志
                        SpData.setChannelBind(true);
                    }
                });

            }

            @Override
            public void onCacheError(int errCode, String msg) {
                uploadChannelBind();
            }
        });
    }

    //上报推送ID
    public void uploadPushId() {
        //判断是否上传
        if (SpData.getFcmIsPush()) {
            // The true flag means the push id was already reported. The flag is reset to false on
            // a failed report, so a later boot sends it again.
            return;
        }

        // Without a stored client id there is nothing to report, and the flag is left untouched.
        String clientId = SpData.getFCMClientId();
        if (StringUtil.isEmpty(clientId)) {
            return;
        }
        String gender = SpData.getUserGender();
        // The onSubscribe override only delegates to the base observer.
        RequestApiLib.getInstance().fetchPushInfo(clientId, gender, new BaseObserver<BootStrpModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNetError(int errCode, String errMsg) {
                SpData.setFcmIsPush(false);
                ALog.e("上报PushId 失败");
            }

            @Override
            public void onNetSuccess(BootStrpModel model) {
                SpData.setFcmIsPush(true);
                ALog.e("上报PushId 成功");
            }
        });
    }

    //上报adjust打开书籍
    public void reportAdjustOpenBook() {
        // The pending flag is cleared before the book is opened, so a second call, or a failed
        // open, does not start another attempt. The stored book id is then required, and an empty
        // id ends the call after the flag is already cleared.
        if (!AppConst.adjustOpenBookPending) return;
        AppConst.adjustOpenBookPending = false;
        String bookId = SpData.getAdjustInternalBookId();
        if (TextUtils.isEmpty(bookId)) return;
        // Opens the book the way BootManager.reportAdjustOpenBook does.
        AttributeHelper.getHelper().quickOpenBook(bookId, AppConst.adjustOpenBookTime, AppConst.tagName, new AttributeHelper.CallBack() {
            @Override
            public void onPullBook(String status) {

            }

            @Override
            public void onOpenBook(String status) {
                // Event 10014 is posted only once the book is open. A failed open is not retried,
                // because the pending flag is already false.
                RxBus.getDefault().postSticky(10014, "adjust_open_book");
            }
        });
        // Clears the static state again after the open is started, and resets the stored open time
        // to 0. The callback may finish later.
        AppConst.adjustOpenBookPending = false;
        AppConst.adjustOpenBookTime = 0;
    }

    @Override
    public void onDestroy() {
        // Only logs. The work started by this job keeps running in its observers and is not
        // cancelled here.
        super.onDestroy();
        LogUtils.d("onDestroy");
    }

    // 当系统接收到一个任务请求时，系统已经为APP开启了一个wakelock。
    // 该方法运行在主线程中，所以如果某个任务需要执行一段时间，就需要将这个任务放在另外一个线程中执行。
    // 所以该方法的返回值代表了工作是否需要在另外的线程中执行。
    //如果没有发现任务继续执行，因此要么在jobFinished（JobParameters）中以return false的形式立即结束工作，要么在任务在另外的线程中执行完毕后在线程代码中调用jobFinished(JobParameters, boolean)。
    @Override
    public boolean onStartJob(JobParameters params) {
        // Returning true tells the system the job is still running after this method returns. It
        // stays active until requestBootData calls jobFinished from either network callback.
        handleWork(params);
        return true;
    }

    //预加载书架运营位数据
    public final void loadShelfOperation() {
        // The local book ids are sent so the server can build the shelf operation data. A null
        // model is ignored.
        List<String> bids = DBUtils.getBookInstance().findFilterBookIdLimit20();
        RequestApiLib.getInstance().fetchShelfOperation(0, -1, bids, new BaseObserver<NewShelfOperation>() {
            @Override
            public void onNetError(int errCode, String errMsg) {
            }

            @Override
            public void onNetSuccess(NewShelfOperation model) {
                if (model == null) return;
                // The result is kept in AppConst only while the preload switch is on. Otherwise
                // the fetched model is dropped.
                if (AppConst.shelfOperationPreload) {
                    LogUtils.e("运营位预加载测试 onNetSuccess");
                    AppConst.setPreLoadShelfOperation(model);
                }
            }
        });
    }

    // 收到系统提示需要停止任务的时候呼叫，AKA：你必须在此方法中保存数据。
    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        //系统认为任务没有按时完成的时候，调用该方法
        //该方法就类似于强制结束任务，认为该任务执行失败，所以该方法在返回值中会询问我们是否需要重新执行任务。
        LogUtils.d("onStopJob");
        // Returning true asks JobScheduler to reschedule the job after the system stops it early.
        return true;
    }


    //获取授权解锁配置信息
    public final void fetchAuthorization() {
        // Runs after jobFinished and only on SDK 33 and up. Both configs come in one
        // AuthorizationModel and are handled independently below.
        RequestApiLib.getInstance().fetchAuthorizationModel(new BaseObserver<AuthorizationModel>() {
            @Override
            public void onNetError(int errCode, String errMsg) {
                // After one failed call the method calls itself once more. Because authRetried
                // stays true, a second failure is final.
                if (!authRetried) {//失败重试一次
                    authRetried = true;
                    fetchAuthorization();
                }
            }

            @Override
            public void onNetSuccess(AuthorizationModel data) {
                // A null response clears both stored configs in the else branch. A non-null
                // response with both parts null changes nothing, not even authConfigLoaded or
                // event 410015.
                if (data != null) {

                    if (data.getWebNotifyAuthorizeVo() != null) {
                        WebNotifyAuthorizeVo webNotifyAuthorizeVo = data.getWebNotifyAuthorizeVo();
                        //1重置 2 更新  3清除 4/其他：不下发，不变
                        switch (webNotifyAuthorizeVo.getCacheType()) {
                            // cacheType 1 replaces the stored JSON with the server copy and
                            // reloads AuthorizationHelper from it. Every branch of this switch
                            // ends by setting authConfigLoaded and posting event 410015.
                            case 1://重置
                                String jsonString = GsonUtils.toJson(webNotifyAuthorizeVo);
                                SpData.setAuthorizationInfo(jsonString);
                                AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                AppConst.authConfigLoaded = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("AuthorizationHelper cacheType=1 重置");
                                break;
                            // cacheType 2 merges the server copy into the stored one. If the
                            // stored JSON exists and parses, only the fields set below are
                            // overwritten and any other field keeps its stored value.
                            case 2://2 更新
                                //把下发的配置合并到本地配置
                                String info = SpData.getAuthorizationInfo();
                                if (!TextUtils.isEmpty(info)) {
                                    Gson gson = new Gson();
                                    // If the stored JSON parses to null, the else branch stores
                                    // the server copy whole, the same as when nothing was stored.
                                    WebNotifyAuthorizeVo app = gson.fromJson(info, WebNotifyAuthorizeVo.class);
                                    if (app != null) {
                                        app.setTotalLimit(webNotifyAuthorizeVo.getTotalLimit());
                                        app.setDayLimit(webNotifyAuthorizeVo.getDayLimit());
                                        app.setIntervalTime(webNotifyAuthorizeVo.getIntervalTime());
                                        app.setShelfShow(webNotifyAuthorizeVo.getShelfShow());
                                        app.setShelfShowLimit(webNotifyAuthorizeVo.getShelfShowLimit());
                                        app.setShelfShowStyle(webNotifyAuthorizeVo.getShelfShowStyle());
                                        app.setReadThreeChaptersShow(webNotifyAuthorizeVo.getReadThreeChaptersShow());
                                        app.setReadThreeChaptersShowLimit(webNotifyAuthorizeVo.getReadThreeChaptersShowLimit());
                                        app.setReadThreeChaptersShowStyle(webNotifyAuthorizeVo.getReadThreeChaptersShowStyle());
                                        app.setReadChapters(webNotifyAuthorizeVo.getReadChapters());
                                        app.setExitReaderShow(webNotifyAuthorizeVo.getExitReaderShow());
                                        app.setExitReaderShowLimit(webNotifyAuthorizeVo.getExitReaderShowLimit());
                                        app.setExitReaderShowStyle(webNotifyAuthorizeVo.getExitReaderShowStyle());
                                        app.setShowAward(webNotifyAuthorizeVo.getShowAward());
                                        app.setAwardType(webNotifyAuthorizeVo.getAwardType());
                                        app.setAwardNum(webNotifyAuthorizeVo.getAwardNum());
                                        app.setAfterRealIntervalTime(webNotifyAuthorizeVo.getAfterRealIntervalTime());
                                        app.setShowBanner(webNotifyAuthorizeVo.getShowBanner());
                                        app.setId(webNotifyAuthorizeVo.getId());
                                        app.setVersion(webNotifyAuthorizeVo.getVersion());
                                        app.setCacheEndDate(webNotifyAuthorizeVo.getCacheEndDate());
                                        app.setCacheType(webNotifyAuthorizeVo.getCacheType());
                                        // The merged object is written back as one JSON string
                                        // before AuthorizationHelper reloads, so the helper reads
                                        // the merged result.
                                        String newJson = GsonUtils.toJson(app);
                                        SpData.setAuthorizationInfo(newJson);
                                        AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                        AppConst.authConfigLoaded = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("AuthorizationHelper cacheType=2 直接更新");
                                    } else {
                                        String jsonStr = GsonUtils.toJson(webNotifyAuthorizeVo);
                                        SpData.setAuthorizationInfo(jsonStr);
                                        AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                        AppConst.authConfigLoaded = true;
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("AuthorizationHelper cacheType=2 info=null 本地无数据 直接保存");
                                    }
                                } else {
                                    String newJson = GsonUtils.toJson(webNotifyAuthorizeVo);
                                    SpData.setAuthorizationInfo(newJson);
                                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                    AppConst.authConfigLoaded = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("AuthorizationHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                }
                                break;
                            // cacheType 3 stores an empty string, and loadAuthorizationState then
                            // reads that empty config.
                            case 3://清除
                                SpData.setAuthorizationInfo("");
                                AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                AppConst.authConfigLoaded = true;
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("AuthorizationHelper cacheType=3 清除");
                                break;
                            // Any other cacheType, such as 4, keeps the stored config. The server
                            // copy is saved only when nothing is stored yet, for example on the
                            // first run.
                            default://4/其他：不下发，不变
                                if (TextUtils.isEmpty(SpData.getAuthorizationInfo())) {
                                    String s = GsonUtils.toJson(webNotifyAuthorizeVo);
                                    SpData.setAuthorizationInfo(s);
                                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                                    AppConst.authConfigLoaded = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("AuthorizationHelper cacheType=4/其他 本地无数据 直接保存");
                                } else {
                                    AppConst.authConfigLoaded = true;
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("AuthorizationHelper cacheType=4/其他 do nothing");
                                }
                                break;
                        }
                    }
                    // The rating config follows the same 1/2/3/other rules as the authorization
                    // config, with GoogleRatingHelper as the reader.
                    if (data.getWebGradingStrategyVo() != null) {
                        WebGradingStrategyVoX webGradingStrategyVo = data.getWebGradingStrategyVo();
                        int cacheType = webGradingStrategyVo.getCacheType();
                        //1重置 2 更新  3清除 4/其他：不下发，不变
                        switch (cacheType) {
                            case 1://重置
                                String jsonString = GsonUtils.toJson(webGradingStrategyVo);
                                SpData.setRatingInfo(jsonString);
                                // Resetting the rated flag lets the rating prompt show again under
                                // the new config. The flag is reset on replace and when a fresh
                                // copy is stored, but not on a successful merge or a clear.
                                SpData.setGoogleRated(false);//每次均允许弹起

                                GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                //每次取配置时机锁
                                AppConst.authConfigLoaded = true;
                                //继续检查是否弹起
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("GoogleRatingHelper cacheType=1 重置");
                                break;
                            case 2://2 更新
                                //把下发的配置合并到本地配置
                                String info = SpData.getRatingInfo();
                                if (!TextUtils.isEmpty(info)) {
                                    Gson gson = new Gson();
                                    WebGradingStrategyVoX app = gson.fromJson(info, WebGradingStrategyVoX.class);
                                    // Example: with a stored config and cacheType 2, the eleven
                                    // fields below come from the server copy, the rated flag keeps
                                    // its value, and loadRatingSetting reads the merged JSON.
                                    if (app != null) {
                                        app.setTotalLimit(webGradingStrategyVo.getTotalLimit());
                                        app.setDayLimit(webGradingStrategyVo.getDayLimit());
                                        app.setIntervalTime(webGradingStrategyVo.getIntervalTime());
                                        app.setChapterEndShow(webGradingStrategyVo.getChapterEndShow());
                                        app.setChapterEndShowLimit(webGradingStrategyVo.getChapterEndShowLimit());
                                        app.setChapterEndShowStyle(webGradingStrategyVo.getChapterEndShowStyle());
                                        app.setReadChapters(webGradingStrategyVo.getReadChapters());
                                        app.setId(webGradingStrategyVo.getId());
                                        app.setVersion(webGradingStrategyVo.getVersion());
                                        app.setCacheEndDate(webGradingStrategyVo.getCacheEndDate());
                                        app.setCacheType(webGradingStrategyVo.getCacheType());
                                        String newJson = GsonUtils.toJson(app);
                                        SpData.setRatingInfo(newJson);
                                        GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                        //每次取配置时机锁
                                        AppConst.authConfigLoaded = true;
                                        //继续检查是否弹起
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("GoogleRatingHelper cacheType=2 直接更新");
                                    } else {
                                        // The stored JSON did not parse, so the server copy is
                                        // saved whole and treated like a first save, including the
                                        // rated-flag reset.
                                        String jsonStr = GsonUtils.toJson(webGradingStrategyVo);
                                        SpData.setRatingInfo(jsonStr);
                                        SpData.setGoogleRated(false);//每次均允许弹起

                                        GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                        //每次取配置时机锁
                                        AppConst.authConfigLoaded = true;
                                        //继续检查是否弹起
                                        RxBus.getDefault().post(new BusEvent(410015));
                                        LogUtils.e("GoogleRatingHelper cacheType=2 info=null 本地无数据 直接保存");
                                    }
                                } else {
                                    String newJson = GsonUtils.toJson(webGradingStrategyVo);
                                    SpData.setRatingInfo(newJson);
                                    SpData.setGoogleRated(false);//每次均允许弹起

                                    GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                    //每次取配置时机锁
                                    AppConst.authConfigLoaded = true;
                                    //继续检查是否弹起
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("GoogleRatingHelper cacheType=2 jsonString=null 本地无数据 直接保存");
                                }
                                break;
                            // Clears the rating config without touching the rated flag.
                            case 3://清除
                                SpData.setRatingInfo("");
                                GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                //每次取配置时机锁
                                AppConst.authConfigLoaded = true;
                                //继续检查是否弹起
                                RxBus.getDefault().post(new BusEvent(410015));
                                LogUtils.e("GoogleRatingHelper cacheType=3 清除");
                                break;
                            // As with authorization, cacheType 4 or any unknown value keeps the
                            // local copy unless nothing is stored yet.
                            default://4/其他：不下发，不变
                                if (TextUtils.isEmpty(SpData.getRatingInfo())) {
                                    String s = GsonUtils.toJson(webGradingStrategyVo);
                                    SpData.setRatingInfo(s);
                                    SpData.setGoogleRated(false);//每次均允许弹起

                                    GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                                    //每次取配置时机锁
                                    AppConst.authConfigLoaded = true;
                                    //继续检查是否弹起
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("GoogleRatingHelper cacheType=4/其他 本地无数据 直接保存");
                                } else {
                                    //每次取配置时机锁
                                    AppConst.authConfigLoaded = true;
                                    //继续检查是否弹起
                                    RxBus.getDefault().post(new BusEvent(410015));
                                    LogUtils.e("GoogleRatingHelper cacheType=4/其他 do nothing");
                                }
                                break;
                        }
                    }
                } else {
                    // A null response clears both configs, and the helpers reload the empty state
                    // before the flag is set and the event is posted.
                    SpData.setAuthorizationInfo("");
                    AuthorizationHelper.Companion.getInstance("").loadAuthorizationState();
                    LogUtils.e("AuthorizationHelper 兜底 不下发清除本地缓存配置");


                    SpData.setRatingInfo("");
                    GoogleRatingHelper.Companion.getInstance().loadRatingSetting();
                    LogUtils.e("GoogleRatingHelper 兜底 不下发清除本地缓存配置");

                    //每次取配置时机锁
                    AppConst.authConfigLoaded = true;
                    //继续检查是否弹起
                    RxBus.getDefault().post(new BusEvent(410015));

                }
            }
        });
    }

    public final void requestBootData(JobParameters jobParameters) {
        // Start time of the request, used in onNext to log how far the response timestamp is from
        // it.
        long startTime = System.currentTimeMillis();

        // Both Sensors Data ids are sent with the first-install flag so the server can match this
        // device's analytics identity.
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();

        String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();

        RequestApiLib.getInstance().fetchBootstrap(anonymousId, distinctId, SpData.isFirstInstall(), new BaseObserver<BootStrpModel>() {
            @Override
            public void onNetSuccess(BootStrpModel data) {
                // bootState is reset to 0 on success and on error.
                AppConst.bootState = 0;
                if (data != null && data.getUser() != null) {
                    // Read before setUserId below, so it shows whether a user id existed before
                    // this response. Example: on a first boot it is true, event 10003 is posted
                    // once, and on later boots the stored id makes it false.
                    boolean uidNull = TextUtils.isEmpty(SpData.getUserId());
                    UserInfo userInfo = data.getUser();
                    // Everything in this block needs both the response and its user object. When
                    // either is null, the job is still finished below.
                    SpData.setAdCacheTime(data.getAdCacheMins());

                    // An empty uid leaves the stored id and the userId header as they were.
                    if (!TextUtils.isEmpty(userInfo.getUid())) {
                        SpData.setUserId(userInfo.getUid());
                        HttpGlobal.getInstance().putHeader("userId", userInfo.getUid());
                        //绑定 AppsFlyer 用户ID
                        if (!SpData.getAFBindUidState()) {
                            // The stored flag is set before the AppsFlyer call, so the customer
                            // user id is passed only once while that flag stays true.
                            SpData.setAFBindUidState(true);
                            AppsFlyerLib.getInstance().setCustomerUserId(userInfo.getUid());
                        }
                        //绑定广告服务器参数
                        MaxApi.getInstance().setUserId(Global.getApplication(), SpData.getUserId());
                    }

                    // The token is stored and sent on later requests as "Bearer " plus the token.
                    // An empty token keeps the previous one.
                    if (!TextUtils.isEmpty(userInfo.getToken())) {
                        SpData.setUserToken(userInfo.getToken());
                        HttpGlobal.getInstance().putHeader("Authorization", "Bearer " + userInfo.getToken());
                    }

                    SpData.setRatePopUp(data.isRatePopUp());

                    if (uidNull) {
                        //首次获取到用户ID时通知
                        RxBus.getDefault().post(new BusEvent(10003));
                    }

                    //更新域名
                    if (data.getDomainBackup() != null && data.getDomainBackup().size() > 0)
                        SpData.setBackUpHost(new Gson().toJson(data.getDomainBackup()));
                    // An expiry of 0 or less keeps the previous host-change time. The backup host
                    // list above is also saved only when it is non-empty.
                    if (data.getDomainBackupExpireMins() > 0)
                        SpData.setHostChangeTime(data.getDomainBackupExpireMins());

                    // Member, short-user and premium text state come from this response, and the
                    // premium text is updated only when present.
                    MemberManager.getInstance().setUserMember(userInfo.isMember());
                    SpData.setShortUser(userInfo.shortUser);
                    MemberManager.getInstance().setShortMember(userInfo.shortMember, userInfo.shortMemberStatus, "BootJobService-startBoot");
                    if (data.getPremiumTextResponse() != null) {
                        MemberManager.getInstance().setPremiumTextModel(data.getPremiumTextResponse());
                    }
                    SpData.setLoginStatus(data.isBindLogin());

                    // These reports run only after the user id, token and headers above are
                    // stored, so their requests carry the new identity.
                    setCrashlyticsUserInfo();

                    uploadClipChannel();

                    uploadPushId();

                    uploadMchid();

                    reportAdjustOpenBook();


                    // The clip info is handed over after uploadClipChannel has started. That
                    // method reads the cached "clip" entry, not this bizInfo.
                    AttributeHelper.getHelper().handleClipInfo(data.getBizInfo());

                    // 存储支付URL地址
                    SpData.setThirdPayUrl(data.getInnerH5RechargeUrl());
                }
                // false means the job is done and must not be rescheduled. The single-book report
                // and config fetch below run after this call, outside the finished job.
                jobFinished(jobParameters, false);

                LogUtils.d("jobFinished");

                //上报上次没有上报的书籍
                if (!SpData.getReportedSingleBook()) {
                    // Runs even when the response had no data, so a book report that failed or was
                    // skipped earlier is retried on every successful bootstrap.
                    reportSingleBook(SpData.getReportSingleBid(), SpData.getReportSingleParamType());
                }
                //首页任务弹窗开关
                if (data != null && data.getTaskPopupConfVo() != null) {
                    // The task popup status and count are updated only when the response carries
                    // that config. Otherwise the previous values stay.
                    AppConst.taskPopupStatus = data.getTaskPopupConfVo().getStatus();
                    SpData.setTaskPopupConfVoCount(data.getTaskPopupConfVo().getCount());
                }
                //授权解锁配置接口
                if (Build.VERSION.SDK_INT >= 33) {
                    // SDK_INT 33 is Android 13. On lower versions the authorization and rating
                    // configs are not fetched here.
                    fetchAuthorization();
                }

            }

            @Override
            public void onNetError(int errCode, String errMsg) {
                AppConst.bootState = 0;
                // On a network error the job is also finished without reschedule. None of the
                // follow-up reports or config fetches run.
                jobFinished(jobParameters, false);
                LogUtils.d("jobFinished");
            }

            @Override
            public void onNext(BaseEntity<BootStrpModel> value) {
                // Calls the base handling first, then logs the response timestamp minus startTime.
                // Example: a timestamp of 1350 against a start of 1000 logs "dif" 350 under event
                // "jshs".
                super.onNext(value);
                long diff = value.getTimestamp() - startTime;

                HashMap<String, Object> dif = new HashMap<>();
                dif.put("dif", diff);
                BnLog.getInstance().logEvent("jshs", dif);
            }
        });
    }

}
