/*
 * Schedules and runs, through JobScheduler, the same attribution handling as the intent-based
 * variant. startService packs the bundle as transient extras into job 1001, and onStartJob passes
 * control to parseJobExtras. From there the path goes through handleClipInfo or handleInstallData
 * to openBook, sharing state through AppConst and SpData. It differs in three ways: openBook
 * rewrites read-from only for unread books with initStatus 1, the channel and book are also pushed
 * to Global.updateVariableParam, and jobFinished is called before the single-book report.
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
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.cache.DBCache;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.helper.AttributeHelper;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.GHUtils;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.ClipInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ALog;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import app.callback3.RxBus;

/**
 * Transient extras need API 26, which is why the class is restricted to Android O and later.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
@SuppressLint("SpecifyJobSchedulerIdRange")
public class AdjustJobService extends JobService {

    /**
     * A null bundle schedules nothing. The job id is fixed at 1001, so scheduling again replaces
     * any pending job with that id.
     */
    public static void startService(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        JobInfo.Builder builder = new JobInfo.Builder(1001, new ComponentName(context, AdjustJobService.class));
        // A 2 ms minimum latency and a 5 ms deadline make the job run almost at once, with no
        // network, charging or idle requirement.
        builder.setMinimumLatency(2);
        builder.setOverrideDeadline(5);
        // The job must stay unpersisted, because the scheduler rejects transient extras on
        // persisted jobs, so a pending job does not survive a reboot.
        builder.setPersisted(false);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE);
        builder.setRequiresCharging(false);
        builder.setRequiresDeviceIdle(false);
        builder.setTransientExtras(bundle);
        JobInfo info = builder.build();
        JobScheduler jobScheduler = (JobScheduler) Global.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.schedule(info);
            LogUtils.d("AdjustJobService_schedule");
        }
    }

    /**
     * Same result rules as the intent-based openBook: true only when the book is found locally or
     * the open is parked, and false when quickOpenBook is started.
     */
    public final boolean openBook(String bookId, String cIndex, JobParameters jobParameters, boolean isClip) {
        // An empty id, the id "0", or the skip flag makes this return false after logging code 20.
        if (TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0") || AppConst.skipAdjustOpenBook) {
            ALog.e("bookId is null");
            BnLog.getInstance().logAdjustBook(bookId,"20","");
            return false;
        }
        long lastRead = 0;
        try {
            // Non-numeric chapter text leaves 0, and negative values are clamped to 0 below.
            if (!TextUtils.isEmpty(cIndex)) {
                lastRead = Long.parseLong(cIndex);
            }
        } catch (NumberFormatException e) {
            LogUtils.e(e.getMessage());
        }
        if (lastRead < 0) {
            lastRead = 0;
        }
        AppConst.adjustReadFrom = isClip ? "jqbnzs" : "dbnzs";
        try {
            Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
            if (bookInfo != null) {
                // A local book that is already initialised and not yet read gets new read-from
                // attribution; any other local book keeps its attribution, but the log and event
                // 10014 still fire.
                if(bookInfo.initStatus==1&&bookInfo.hasRead!=1) {
                    String readFrom = GHUtils.getGhInfo(AppConst.adjustReadFrom, AppConst.adjustReadFrom,
                            "单本书", "0", "zone_nzs", "单本书",
                            "0", bookId, bookInfo.bookName, "0",
                            "BOOK", "").toString();
                    DBUtils.getBookInstance().updateDBBookReadFrom(bookId, readFrom, 0, 0);
                }
                ALog.e("old book is exist！");
                BnLog.getInstance().logAdjustBook(bookId,"8","");
                SensorLog.getInstance().hwdbs(bookId,"3",AppConst.paramType);
                RxBus.getDefault().postSticky(10014, "adjust_open_book");
                return true;
            }

            // Only the first open without a user id is parked with its chapter; later ones still
            // start quickOpenBook.
            if (TextUtils.isEmpty(SpData.getUserId()) && !AppConst.hasPendingAdjustBook) {
                LogUtils.d("XXX====> uid is null");
                AppConst.hasPendingAdjustBook = true;
                AppConst.pendingAdjustChapterId = lastRead;
                return true;
            }
            // The open event is posted only from onOpenBook; onPullBook does nothing.
            AttributeHelper.getHelper().quickOpenBook(bookId, lastRead, AppConst.adjustReadFrom, new AttributeHelper.CallBack() {
                @Override
                public void onPullBook(String bookId) {
                }

                @Override
                public void onOpenBook(String bookId) {
                    RxBus.getDefault().postSticky(10014, "adjust_open_book");
                }
            });


        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return false;
    }

    /**
     * Runs only on a first install. Without a user id it sets the need-upload flag instead;
     * success clears that flag and marks the channel bound.
     */
    public void uploadChannelInfo(ClipInfo info){
        if (!SpData.isFirstInstall()) {
            return;
        }
        if(TextUtils.isEmpty(SpData.getUserId())){
            SpData.setNeedUploadChid(true);
            return;
        }
        RequestApiLib.getInstance().reportAdEvent(
                info.getChannelCode(),
                info.getToken(),
                info.getShareCode(),
                info.getFbp(),
                info.getFbc(),
                info.getUrl(),
                info.getCampaign(),
                info.getUa(),
                info.getIp(),
                info.getGclid(),
                info.getPixelId(),
                info.getMedia(),
                new BaseObserver() {
                    @Override
                    public void onNetSuccess(Object result) {
                        SpData.setNeedUploadChid(false);
                        SpData.setChannelBind(true);
                    }

                    @Override
                    public void onNetError(int code, String key) {

                    }
                }
        );
    }

    /**
     * The job parameters are passed through to openBook. The block on a first install with no
     * channel switch yet caches the clip for 30 minutes and switches the channel only when the
     * clip carries a code.
     */
    public final void handleClipInfo(ClipInfo clipInfo, JobParameters jobParameters) {
        if (clipInfo == null) {
            return;
        }
        SpData.setAdjustInternalBookId(clipInfo.getBookId());
        reportBookChannel(clipInfo.getChannelCode(), clipInfo.getBookId());
        if (SpData.isFirstInstall()) {
            if (!SpData.getSpChangedChnannel()) {
                long time = 1800 * 1000L;
                // The cache expiry is 1,800,000 ms, which is 30 minutes.
                DBCache.getInstance().putCacheWithExpire("clip", clipInfo, time);
                LogUtils.d("CHIDTEST-执行修改渠道号流程");
                if (!TextUtils.isEmpty(clipInfo.getChannelCode())) {
                    SpData.setChannelCode(clipInfo.getChannelCode());
                    Global.updateChannel(clipInfo.getChannelCode());
                    SpData.setSpChangedChnannel(true);
                }
                SpData.setEventToken(clipInfo.getToken());
                SpData.setClipCampaign(clipInfo.getCampaign());
                uploadChannelInfo(clipInfo);
            }
        }
        SpData.setMCampaign(clipInfo.getCampaign());
        openBook(clipInfo.getBookId(), clipInfo.getChapterId(), jobParameters, true);
    }

    /**
     * Mirrors handleClipInfo, but the first-install channel switch is also limited by the age of
     * the install.
     */
    public final void handleInstallData(String bid, String cid, String oldChannelId, String token, String shareCode, JobParameters jobParameters, String campaign) {

        SpData.setAdjustInternalBookId(bid);
        reportBookChannel(oldChannelId, bid);
        if (SpData.isFirstInstall()) {
            if (!SpData.getSpChangedChnannel()) {
                // interval falls back to 0 when the stored timestamp is absent, zero or
                // unparsable, so the switch proceeds. An install 45 minutes ago gives 2,700,000
                // ms, which skips it.
                long interval = 0L;
                try {
                    long timestamp = 0L;
                    if (!TextUtils.isEmpty(SpData.getInstallTimeStamp())) {
                        timestamp = Long.parseLong(SpData.getInstallTimeStamp());
                        interval = System.currentTimeMillis() - timestamp;
                        if (timestamp == 0) {
                            interval = 0L;
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d(e.getMessage());
                }
                // only switch the channel within 30 minutes of install
                if (interval < 1800 * 1000L) {
                    LogUtils.d("CHIDTEST-执行修改渠道号流程");
                    if (!TextUtils.isEmpty(oldChannelId)) {
                        SpData.setChannelCode(oldChannelId);
                        Global.updateChannel(oldChannelId);
                        SpData.setSpChangedChnannel(true);
                    }
                    SpData.setshareCode(shareCode);
                    SpData.setEventToken(token);

                    reportChannelInstall(token, oldChannelId, shareCode);
                } else {
                    LogUtils.d("CHIDTEST-不执行修改渠道号流程");
                }

                // The clip campaign is saved on a first install even when the time window has
                // passed.
                if (!TextUtils.isEmpty(campaign)) {
                    SpData.setClipCampaign(campaign);
                }
            }
        }
        // A non-empty campaign always replaces the stored one, whether or not this is a first
        // install.
        if (!TextUtils.isEmpty(campaign)) {
            SpData.setMCampaign(campaign);
        }
        openBook(bid, cid, jobParameters, false);
    }


    /**
     * A missing bid or paramType marks the report as not done; otherwise the flag is set from the
     * network outcome.
     */
    public final void reportSingleBook(String bid, String paramType) {
        if (TextUtils.isEmpty(bid) || TextUtils.isEmpty(paramType)) {
            SpData.setReportedSingleBook(false);

            return;
        }

        RequestApiLib.getInstance().fetchBookParam(bid, paramType,
                new BaseObserver() {
                    @Override
                    public void onNetError(int code, String key) {
                        SpData.setReportedSingleBook(false);
                        LogUtils.e("上报失败：" + key);
                    }

                    @Override
                    public void onNetSuccess(Object result) {
                        SpData.setReportedSingleBook(true);

                        LogUtils.e("上报成功~");
                    }
                });
    }

    /**
     * With no user id it only raises the upload-needed flag; a successful request clears it.
     */
    public void reportBookChannel(String chId, String bid) {
        //new user
        if (TextUtils.isEmpty(SpData.getUserId())) {
            AppConst.setIsNeedUploadMchid(true);
            return;
        }
        RequestApiLib.getInstance().fetchVariableConfig(chId, bid, new BaseObserver() {
            @Override
            public void onNetError(int code, String key) {
            }

            @Override
            public void onNetSuccess(Object result) {
                AppConst.setIsNeedUploadMchid(false);
            }
        });
    }

    /**
     * Skipped after the first install. With no user id it leaves the need-upload flag set; success
     * clears that flag and marks the channel bound.
     */
    public void reportChannelInstall(String eventToken,String chId,String shareCode) {
        if (!SpData.isFirstInstall()) {
            return;
        }
        if(TextUtils.isEmpty(SpData.getUserId())){
            SpData.setNeedUploadChid(true);
            return;
        }
        RequestApiLib.getInstance().reportEvent(chId, eventToken,shareCode, new BaseObserver() {
            @Override
            public void onNetError(int code, String key) {
            }

            @Override
            public void onNetSuccess(Object result) {
                SpData.setNeedUploadChid(false);
                SpData.setChannelBind(true);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // onStartJob runs on the app's main thread, so all parsing and the calls in openBook start
        // there. Returning false tells the scheduler the work is done once this call returns.
        parseJobExtras(params);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the scheduler not to reschedule a stopped job.
        return false;
    }

    public final void parseJobExtras(JobParameters params) {
        // This is the bundle handed to startService; a null bundle is never scheduled.
        Bundle bundle = params.getTransientExtras();
        String bid = bundle.getString("bid");
        String cid = bundle.getString("cid");
        int index = bundle.getInt("index", 0);
        String oldChannelId = bundle.getString("channelCode");
        String token = bundle.getString("token");
        String paramType = bundle.getString("paramType");
        String shareCode = bundle.getString("shareCode");
        String pixelId = bundle.getString("pixelId");
        String campaign = bundle.getString("cam");
        String deepLinkUrl = bundle.getString("deeplink");

        AppConst.paramType = paramType;
        // A serialized ClipInfo, when present, overrides the book id and channel code read above.
        ClipInfo clipInfo = (ClipInfo) bundle.getSerializable("clipInfo");
        if (clipInfo != null) {
            bid = clipInfo.getBookId();
            oldChannelId = clipInfo.getChannelCode();
            String gclid = clipInfo.getGclid();
            String media = clipInfo.getMedia();
            if (!TextUtils.isEmpty(gclid)) {
                SpData.setGclid(gclid);
                // The expiry is 2*30*24*3600 = 5,184,000 as an int, multiplied by 1000L to give
                // 5,184,000,000 ms, which is 60 days.
                DBCache.getInstance().putCacheWithExpire("gclid", clipInfo, 2 * 30 * 24 * 3600 * 1000L);
                LogUtils.d("CLIP-gclid--" + gclid);
            }
            if (!TextUtils.isEmpty(media)) {
                SpData.setClipMedia(media);
            }
            SpData.setSupportRef(clipInfo.isAndRef());

        }
        // paramType "9" turns ref support on even when the clip said otherwise.
        if(TextUtils.equals(AppConst.paramType, "9")){
            SpData.setSupportRef(true);
        }
        // Without a book id the job returns here, before jobFinished is called.
        if (TextUtils.isEmpty(bid)) {
            return;
        }
        if (!TextUtils.isEmpty(oldChannelId)) {
            oldChannelId = oldChannelId.trim();
        }

        SpData.setTFBIid(bid);

        SpData.setVariableChannelCode(oldChannelId);
        // Unlike the intent-based variant, the trimmed channel and book id are also handed to
        // Global here.
        Global.updateVariableParam(oldChannelId, bid);
        // Milliseconds since app start, logged in the channel-code slot of logAdjustOpen.
        long apm = System.currentTimeMillis() - AppConst.getStartTemp();
        String channelCode = "" + apm;

        // The chapter id, index and pixel id come from the clip or from the plain extras and are
        // stored in AppConst before branching.
        if (clipInfo != null) {
            AppConst.adjustChapterId = clipInfo.getChapterId();
            AppConst.adjustChapterIndex = clipInfo.getcIndex();
            AppConst.adjustPixelId = clipInfo.getPixelId();
            handleClipInfo(clipInfo, params);
        } else {
            AppConst.adjustChapterId = cid;
            AppConst.adjustChapterIndex = index;
            AppConst.adjustPixelId = pixelId;
            handleInstallData(bid, cid, oldChannelId, token, shareCode, params, campaign);

        }

        BnLog.getInstance().logAdjustOpen(bid, "1", paramType, channelCode, "", deepLinkUrl);
        SensorLog.getInstance().updateTrackSource();
        SensorLog.getInstance().hwdbs(bid, "1", paramType, deepLinkUrl);

        // Ends the job without rescheduling, before the single-book report below is stored or
        // sent.
        jobFinished(params, false);


        // With no user id, the bid and paramType are kept in SpData and the reported flag is
        // cleared rather than sending a request.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setReportSingleBid(bid);
            SpData.setReportSingleParamType(paramType);
            SpData.setReportedSingleBook(false);
        } else {
            reportSingleBook(bid, paramType);
        }
    }


}
