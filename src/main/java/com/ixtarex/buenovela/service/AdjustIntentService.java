/*
 * Handles attribution launches on a background worker: extras passed to startService reach
 * onHandleIntent, and parseIntentExtras reads them. The flow then splits into handleClipInfo when
 * a serialized ClipInfo is present, or installData otherwise, and both end in openBook. State
 * passes between these methods through AppConst static fields and SpData values, which hold
 * chapter ids, channel codes, campaigns, tokens and status flags. On a first install the channel
 * code is switched only while the SpChangedChnannel flag is unset, and the switch sets it. When no
 * user id is stored yet, the network reports are skipped and flags or saved values are left behind
 * instead.
 */
package com.ixtarex.buenovela.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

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

public class AdjustIntentService extends IntentService {

    /**
     * IntentService needs a worker thread name; onHandleIntent runs on that background thread, one
     * intent at a time.
     */
    public AdjustIntentService() {
        super("AdjustIntentService");
    }

    /**
     * Every extra in the bundle is copied onto an explicit intent, so the keys parseIntentExtras
     * reads (bid, cid, index, channelCode, token, clipInfo and the rest) must be put in this
     * bundle.
     */
    public static void startService(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AdjustIntentService.class);
        intent.putExtras(bundle);
        context.startService(intent);
    }

    /**
     * Returns true only in the two early branches, when the book already exists locally or when
     * the open is parked for a user with no id. A rejected id, an exception, or starting
     * quickOpenBook all end in false.
     */
    public final boolean openBook(String bookId, String cIndex, boolean isClip) {
        // An empty id, the literal id "0", or the global skip flag stops the open, and result code
        // 20 is logged.
        if (TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0") || AppConst.skipAdjustOpenBook) {
            ALog.e("bookId is null");
            BnLog.getInstance().logAdjustBook(bookId,"20","");
            return false;
        }
        // cIndex is the chapter to resume: empty or non-numeric text leaves 0, and negatives are
        // clamped, so "12" stays 12 while "-3" becomes 0.
        long lastRead = 0;
        try {
            if (!TextUtils.isEmpty(cIndex)) {
                lastRead = Long.parseLong(cIndex);
            }
        } catch (NumberFormatException e) {
            LogUtils.e(e.getMessage());
        }
        if (lastRead < 0) {
            lastRead = 0;
        }
        // The source tag is stored globally and reused below, both in the read-from info and in
        // quickOpenBook; clip opens and deep-link opens get different tags.
        AppConst.adjustReadFrom = isClip ? "jqbnzs" : "dbnzs";
        try {
            // A book already in the local database only gets its read-from attribution rewritten,
            // is logged with code 8, and has event 10014 posted at once.
            Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
            if (bookInfo != null) {
                String readFrom = GHUtils.getGhInfo(AppConst.adjustReadFrom, AppConst.adjustReadFrom,
                        "单本书","0", "zone_nzs", "单本书",
                        "0", bookId, bookInfo.bookName, "0",
                        "BOOK", "","","","","").toString();
                DBUtils.getBookInstance().updateDBBookReadFrom(bookId, readFrom, 0, 0);
                ALog.e("old book is exist！");
                BnLog.getInstance().logAdjustBook(bookId,"8","");
                SensorLog.getInstance().hwdbs(bookId, "3", AppConst.paramType);
                RxBus.getDefault().postSticky(10014, "adjust_open_book");
                return true;
            }

            // Only the first open without a user id is parked, with its chapter kept in AppConst;
            // once hasPendingAdjustBook is set, later opens go straight on to quickOpenBook even
            // with no user id.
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
     * Sent only on a first install. With no user id it just sets the need-upload flag; success
     * clears that flag and marks the channel bound, while an error leaves both untouched.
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

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // The platform may pass a null intent here, in which case nothing is parsed.
        if (intent == null) {
            return;
        }
        parseIntentExtras(intent);
    }

    /**
     * 解析 Intent 传过来的数据
     */
    public final void parseIntentExtras(Intent intent) {
        // All plain extras are read first; a ClipInfo found below overrides bid and the channel
        // code.
        String bid = intent.getStringExtra("bid");
        String cid = intent.getStringExtra("cid");
        int index = intent.getIntExtra("index", 0);
        String oldChannelId = intent.getStringExtra("channelCode");
        String token = intent.getStringExtra("token");
        String paramType = intent.getStringExtra("paramType");
        String shareCode = intent.getStringExtra("shareCode");
        String pixelId = intent.getStringExtra("pixelId");
        String campaign = intent.getStringExtra("cam");
        String deepLinkUrl = intent.getStringExtra("deeplink");

        // paramType is published globally before any check, so openBook's sensor log reads it back
        // from AppConst.
        AppConst.paramType = paramType;

        ClipInfo clipInfo = (ClipInfo) intent.getSerializableExtra("clipInfo");
        if (clipInfo != null) {
            bid = clipInfo.getBookId();
            oldChannelId = clipInfo.getChannelCode();
            String gclid = clipInfo.getGclid();
            String media = clipInfo.getMedia();
            if (!TextUtils.isEmpty(gclid)) {
                SpData.setGclid(gclid);
                // The int product 2*30*24*3600 = 5,184,000 fits in an int before the 1000L
                // multiply, giving a 5,184,000,000 ms expiry, which is 60 days.
                DBCache.getInstance().putCacheWithExpire("gclid", clipInfo, 2 * 30 * 24 * 3600 * 1000L);
                LogUtils.d("CLIP-gclid--" + gclid);
            }
            if (!TextUtils.isEmpty(media)) {
                SpData.setClipMedia(media);
            }
            // Ref support is first taken from the clip, then forced on when paramType is "9",
            // whether or not a clip exists.
            SpData.setSupportRef(clipInfo.isAndRef());

        }
        if(TextUtils.equals(AppConst.paramType, "9")){
            SpData.setSupportRef(true);
        }
        // Without a book id nothing further is stored, reported or opened.
        if (TextUtils.isEmpty(bid)) {
            return;
        }
        if (oldChannelId != null && oldChannelId.length() > 0) {
            oldChannelId = oldChannelId.trim();
        }
        SpData.setTFBIid(bid);
        SpData.setVariableChannelCode(oldChannelId);
        // Milliseconds since app start, passed as the channel-code argument of logAdjustOpen; for
        // example, a start at 1,000 and a current time of 4,500 give "3500".
        long apm = System.currentTimeMillis() - AppConst.getStartTemp();
        String channelCode = "" + apm;

        // The chapter id, index and pixel id are written to AppConst before branching, taken from
        // the clip or from the plain extras.
        if (clipInfo != null) {
            AppConst.adjustChapterId = clipInfo.getChapterId();
            AppConst.adjustChapterIndex = clipInfo.getcIndex();
            AppConst.adjustPixelId = clipInfo.getPixelId();
            handleClipInfo(clipInfo);
        } else {
            AppConst.adjustChapterId = cid;
            AppConst.adjustChapterIndex = index;
            AppConst.adjustPixelId = pixelId;
            installData(bid, cid, oldChannelId, token, shareCode, campaign);
        }
        BnLog.getInstance().logAdjustOpen(bid, "1", paramType, channelCode, "", deepLinkUrl);
        SensorLog.getInstance().updateTrackSource();
        SensorLog.getInstance().hwdbs(bid,"1",paramType,deepLinkUrl);

        // With no user id, the single-book report is stored in SpData with its reported flag set
        // to false instead of being sent.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setReportSingleBid(bid);
            SpData.setReportSingleParamType(paramType);
            SpData.setReportedSingleBook(false);
        } else {
            reportSingleBook(bid, paramType);
        }

    }



    /**
     * Records the internal book id and reports the channel, then runs the first-install block.
     * That block caches the clip, adopts its channel, saves the token and campaign, and uploads
     * the ad data. Afterwards the campaign is always stored, even when null, and the book is
     * opened with the clip's chapter id.
     */
    public final void handleClipInfo(ClipInfo clipInfo) {
        if (clipInfo == null) {
            return;
        }
        SpData.setAdjustInternalBookId(clipInfo.getBookId());
        reportBookChannel(clipInfo.getChannelCode(), clipInfo.getBookId());
        if (SpData.isFirstInstall()) {
            if (!SpData.getSpChangedChnannel()) {
                // 1800 * 1000 = 1,800,000 ms, so the cached clip lives for 30 minutes.
                long time = 1800 * 1000L;
                DBCache.getInstance().putCacheWithExpire("clip", clipInfo, time);
                LogUtils.d("CHIDTEST-执行修改渠道号流程");
                if (!TextUtils.isEmpty(clipInfo.getChannelCode())) {
                    SpData.setChannelCode(clipInfo.getChannelCode());
                    Global.updateChannel(clipInfo.getChannelCode());
                    // The flag is set only when a channel code exists, so a clip with an empty
                    // code leaves this block open to run again.
                    SpData.setSpChangedChnannel(true);
                }
                SpData.setEventToken(clipInfo.getToken());
                SpData.setClipCampaign(clipInfo.getCampaign());
                uploadChannelInfo(clipInfo);
            }
        }
        SpData.setMCampaign(clipInfo.getCampaign());
        openBook(clipInfo.getBookId(), clipInfo.getChapterId(), true);
    }

    /**
     * Same sequence as handleClipInfo, except that the channel switch also depends on how long ago
     * the app was installed, and the ad-event upload is replaced by reportChannelInstall.
     */
    public final void installData(String bid, String cid, String oldChannelId, String token, String shareCode, String campaign) {

        SpData.setAdjustInternalBookId(bid);
        reportBookChannel(oldChannelId, bid);
        if (SpData.isFirstInstall()) {
            if (!SpData.getSpChangedChnannel()) {
                // interval stays 0 when no install timestamp is stored, when it is "0", or when it
                // fails to parse, which lets the switch go ahead. An install 10 minutes ago gives
                // 600,000 ms, which is below 1,800,000.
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
                    SpData.setEventToken(token);
                    SpData.setshareCode(shareCode);

                    reportChannelInstall(token, oldChannelId, shareCode);


                } else {
                    LogUtils.d("CHIDTEST-不执行修改渠道号流程");
                }

                // The clip campaign is saved on any first install before a switch, even after the
                // 30-minute window has passed.
                if (!TextUtils.isEmpty(campaign)) {
                    SpData.setClipCampaign(campaign);
                }


            }
        }
        // Unlike handleClipInfo, an empty campaign here never overwrites the stored one.
        if (!TextUtils.isEmpty(campaign)) {
            SpData.setMCampaign(campaign);
        }
        openBook(bid, cid, false);
    }


    /**
     * A missing bid or paramType marks the report as not done; otherwise the reported flag follows
     * the network result.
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
     * With no user id, only the upload-needed flag is raised. Success clears it, and an error
     * leaves it as it was.
     */
    public void reportBookChannel(String chId, String bid) {
        //New user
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
     * Uses the same gating and flags as uploadChannelInfo, but sends only the channel id, event
     * token and share code.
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
}
