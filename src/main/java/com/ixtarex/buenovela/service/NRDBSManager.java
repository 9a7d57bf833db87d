/*
 * Processes launch parameters from a Bundle on an IO thread. It reads book, chapter, channel and
 * attribution values, where a ClipInfo overrides some of them, and stores them in SpData and
 * AppConst. It then logs the launch source and opens the book or defers opening it. Clip launches
 * go through handleClipInfo and other launches through handleInstallParams; each may rebind the
 * channel only on first install while no channel change is recorded, and each ends in
 * processBookOpen. Network reports need a user id; without one they set pending flags in AppConst
 * or SpData, which their success callbacks clear.
 */
package com.ixtarex.buenovela.service;

import android.os.Bundle;
import android.text.TextUtils;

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

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class NRDBSManager {

    public final String tag = "NRDBSManager";


    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public volatile static NRDBSManager instance;
    //声明全局组合式取消管理者
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static NRDBSManager getInstance() {
        if (instance == null) {
            synchronized (NRDBSManager.class) {
                if (instance == null) {
                    instance = new NRDBSManager();
                }
            }
        }
        return instance;
    }

    public void init(Bundle bundle) {
        // parseBundle runs on the IO scheduler, and its result or error arrives on the main
        // thread. A stall beyond 600 seconds becomes a TimeoutException in onInitError. Any
        // exception thrown while handling the bundle, such as a null bundle, also ends there and
        // is only logged in debug builds.
        Single<Boolean> initTask = Single.fromCallable(() -> parseBundle(bundle))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(600, TimeUnit.SECONDS);

        Disposable disposable = initTask.subscribe(
                this::onInitSuccess,
                this::onInitError
        );
        // Kept in the shared container so it can be cancelled along with other subscriptions added
        // to it.
        disposables.add(disposable);
    }

    public final void onInitSuccess(Boolean result) throws Exception {
        if (LogUtils.isDebuggable()) LogUtils.e(tag + " 初始化成功 ");
    }

    public final void onInitError(Throwable throwable) throws Exception {
        if (LogUtils.isDebuggable()) LogUtils.e(tag + " 初始化失败: " + throwable);
    }

    /**
     * Always returns true; a failure shows only as a thrown exception.
     */
    public final Boolean parseBundle(Bundle bundle) throws Exception {
        handleLaunchBundle(bundle);
        return true;
    }

    public final void handleLaunchBundle(Bundle bundle) {
        String bid = bundle.getString("bid") ;
        String cid = bundle.getString("cid");
        // A missing "index" gives chapter index 0.
        int cIndex = bundle.getInt("index", 0);
        String channelCode = bundle.getString("channelCode") ;
        String eventToken = bundle.getString("token") ;
        String paramType = bundle.getString("paramType") ;
        String shareCode = bundle.getString("shareCode") ;
        String pixelId =  bundle.getString("pixelId") ;
        String campaign = bundle.getString("cam");
        String deeplinkUrl = bundle.getString("deeplink");
        String media = bundle.getString("media");
        // Set first because the "9" check below and processBookOpen's logging both read it.
        AppConst.launchParamType = paramType;
        ClipInfo clipInfo = (ClipInfo) bundle.getSerializable("clipInfo");
        // A ClipInfo replaces the bundle's book id, channel code and media. The chapter id, index
        // and pixel id are also taken from it further down.
        if (clipInfo != null) {

            bid = clipInfo.getBookId();
            channelCode = clipInfo.getChannelCode();
            String gclidTip = clipInfo.getGclid();
            media = clipInfo.getMedia();
            if (!TextUtils.isEmpty(gclidTip)){
                SpData.setGclid(gclidTip);
                // The expiry is 60 days in milliseconds: 60*24*60*60*1000 = 5,184,000,000. The
                // long literal 60L keeps this product from overflowing int.
                DBCache.getInstance().putCacheWithExpire("gclid", clipInfo, 60L * 24 * 60 *60 * 1000);
                if (LogUtils.isDebuggable()) LogUtils.d("CLIP-gclid--"+gclidTip);
            }
            if (!TextUtils.isEmpty(media)){
                SpData.setClipMedia(media);
            }
            SpData.setSupportRef(clipInfo.isAndRef());
        }
        // Param type "9" forces referral support on, overriding whatever ClipInfo set.
        if (TextUtils.equals(AppConst.launchParamType, "9")){
            SpData.setSupportRef(true);
        }

        // Without a book id, nothing below runs, so no channel update, launch logging or book
        // opening happens.
        if (!TextUtils.isEmpty(bid)){
            if(!TextUtils.isEmpty(bid)){
                bid = bid.trim();
            }
            if(!TextUtils.isEmpty(channelCode)){
                channelCode = channelCode.trim();
            }
            SpData.setTFBIid(bid);
            SpData.setVariableChannelCode(channelCode);

            Global.updateVariableParam(channelCode,bid, AttributeHelper.getHelper().resolveSourceType(paramType,media));
            // The time since AppConst.getStartTemp() is logged as text; a start of 1000 and a
            // current time of 3500 give "2500".
            long opbiMs = System.currentTimeMillis() -  AppConst.getStartTemp();
            String stropbiMs = ""+opbiMs;
            if (clipInfo != null) {
                AppConst.zeroCode = clipInfo.getChapterId();
                AppConst.launchChapterIndex = clipInfo.getcIndex();
                AppConst.launchPixelId = clipInfo.getPixelId();
                handleClipInfo(clipInfo);
            } else {
                AppConst.zeroCode = cid;
                AppConst.launchChapterIndex = cIndex;
                AppConst.launchPixelId = pixelId;
                handleInstallParams(bid,cid,channelCode, eventToken,shareCode,campaign,media);
            }
            BnLog.getInstance().logLaunchSource(bid,"1",paramType,stropbiMs,"",deeplinkUrl);
            SensorLog.getInstance().updateTrackSource();
            SensorLog.getInstance().hwdbs(bid,"1",paramType,deeplinkUrl);
            // Without a user id, the single-book report is parked in SpData and marked not
            // reported, to be sent later. With a user id, it is sent now.
            if (TextUtils.isEmpty(SpData.getUserId())) {
                SpData.setReportSingleBid(bid);
                SpData.setReportSingleParamType(paramType);
                SpData.setReportedSingleBook(false);
            } else {
                reportSingleBook(bid, paramType);
            }
        }

    }


    public final void handleClipInfo(ClipInfo clipInfo) {
        if (clipInfo == null) return;
        SpData.setAdjustInternalBookId(clipInfo.getBookId());
        uploadMchid(clipInfo.getChannelCode(),clipInfo.getBookId());
        // Channel rebinding runs only on first install and only until the changed flag is saved.
        // An empty clip channel code leaves that flag false, so a later launch can try again.
        if(SpData.isFirstInstall() && !SpData.getSpChangedChnannel()){
            // The clip is cached for 30 minutes: 1000*60*30 = 1,800,000 ms.
            DBCache.getInstance().putCacheWithExpire("clip", clipInfo, 1000L * 60 * 30);
            if(LogUtils.isDebuggable())LogUtils.d("CHIDTEST-执行修改渠道号流程");
            if(!TextUtils.isEmpty(clipInfo.getChannelCode())){
                SpData.setChannelCode(clipInfo.getChannelCode());
                Global.updateChannel(clipInfo.getChannelCode());
                SpData.setSpChangedChnannel(true);
            }
            SpData.setEventToken(clipInfo.getToken());
            SpData.setClipCampaign(clipInfo.getCampaign());
            uploadClipInfo(clipInfo);
        }
        // The campaign is stored on every clip launch, not only on first install.
        SpData.setMCampaign(clipInfo.getCampaign());
        processBookOpen(clipInfo.getBookId(),clipInfo.getChapterId(),true);
    }

    public final void handleInstallParams(
            String bookId,
            String chapterId,
            String channelCode,
            String eventToken,
            String shareCode,
            String campaign,
            String media) {
        SpData.setAdjustInternalBookId(bookId);
        uploadMchid(channelCode,bookId);
        if(SpData.isFirstInstall() && !SpData.getSpChangedChnannel()){
            // diffTime stays 0 when no install stamp is stored, when it parses to 0, or when
            // parsing fails, so each of these counts as a recent install.
            long diffTime = 0;
            try {
                if (!TextUtils.isEmpty(SpData.getInstallTimeStamp())) {
                    long seconds = Long.parseLong(SpData.getInstallTimeStamp());
                    long millis = System.currentTimeMillis();
                    // The stored stamp is subtracted directly from currentTimeMillis, so it is
                    // compared as milliseconds.
                    long l = millis - seconds;
                    if (seconds != 0) {
                        diffTime = l;
                    }
                }
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
            // The channel is rebound only within 30 minutes of install. An install 10 minutes ago
            // gives 600,000 < 1,800,000 and rebinds; one 40 minutes ago skips rebinding.
            if(diffTime < 1000*60*30){
                if(LogUtils.isDebuggable())LogUtils.d("CHIDTEST-执行修改渠道号流程");
                if(!TextUtils.isEmpty(channelCode)){
                    SpData.setChannelCode(channelCode);
                    Global.updateChannel(channelCode);
                    SpData.setSpChangedChnannel(true);
                }
                SpData.setEventToken(eventToken);
                SpData.setshareCode(shareCode);
                uploadChannelBind(eventToken,channelCode,shareCode);
            }else {
                if(LogUtils.isDebuggable())LogUtils.d("CHIDTEST-不执行修改渠道号流程");
            }
            // The clip campaign is saved on first install even when the 30-minute window has
            // passed.
            if(!TextUtils.isEmpty(campaign)){
                SpData.setClipCampaign(campaign);
            }
        }
        if(!TextUtils.isEmpty(campaign)){
            SpData.setMCampaign(campaign);
        }

        if (!TextUtils.isEmpty(media)){
            SpData.setClipMedia(media);
        }
        // isClip false makes processBookOpen use the "dbnzs" tag.
        processBookOpen(bookId,chapterId,false);
    }


    public final void processBookOpen(String bookId, String chapterId, boolean isClip) {
        // An empty id, the id "0", or skipAutoOpenBook logs book event "20" and opens nothing.
        if (TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0") || AppConst.skipAutoOpenBook) {
            if (ALog.isDebuggable()) ALog.e("bookId is null");
            BnLog.getInstance().logBookEvent(bookId,"20","");
            return;
        }

        long zeroCode = 0;
        try {
            // An empty or unparseable chapter id falls back to 0, and a negative one is clamped to
            // 0 below.
            if (!TextUtils.isEmpty(chapterId)) {
                zeroCode = Long.parseLong(chapterId);
            }
        } catch (NumberFormatException e) {
            LogUtils.e(e.getMessage());
        }
        if (zeroCode < 0) zeroCode = 0;
        // The tag marks a clip launch ("jqbnzs") or an install-parameter launch ("dbnzs"). It is
        // saved in AppConst.tagName and passed on for read-source tracking.
        String tag = isClip ? "jqbnzs" : "dbnzs";
        AppConst.tagName = tag;
        try {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);

            // For a book already in the local DB, its read-from info is rewritten with the launch
            // tag. A sticky event 10014 is then posted, so a subscriber that registers later still
            // receives it.
            if (book != null) {
                String ghInfo = GHUtils.getGhInfo(tag,tag,"单本书","0","zone_nzs","单本书","0",bookId,book.bookName,"0","BOOK","","","", "","").toString();
                DBUtils.getBookInstance().updateDBBookReadFrom(bookId,ghInfo,0L, 0);

                if (ALog.isDebuggable())
                    ALog.e("old book is exist！");
                BnLog.getInstance().logBookEvent(bookId, "8", "");
                SensorLog.getInstance().hwdbs(bookId,"3",AppConst.launchParamType);
                RxBus.getDefault().postSticky(10014, "adjust_open_book");
                return;
            } else {
                // With no user id, the first attempt records a pending open with its chapter and
                // returns. If an open is already pending, execution falls through to quickOpenBook
                // even without a user id.
                if (TextUtils.isEmpty(SpData.getUserId()) &&!AppConst.pendingBookOpen) {
                    if (LogUtils.isDebuggable()) LogUtils.d("XXX====> uid is null");
                    AppConst.pendingBookOpen = true;
                    AppConst.pendingChapterId = zeroCode;
                    return;
                }
                long finalZeroCode = zeroCode;
                // Opening is handed to AttributeHelper. Only onOpenBook posts the 10014 event;
                // onPullBook does nothing.
                AttributeHelper.getHelper().quickOpenBook(bookId, finalZeroCode, tag, new AttributeHelper.CallBack() {
                    @Override
                    public void onOpenBook(String data) {
                        RxBus.getDefault().postSticky(10014, "adjust_open_book");
                    }

                    @Override
                    public void onPullBook(String data) {
                    }
                });
                return;
            }
        } catch (Exception e) {
            // Failures in the DB lookup or the open request are only printed.
            ALog.printStackTrace(e);
        }


    }


    public void uploadMchid(String channelCode,String bookId){
        // Without a user id, the upload is marked as needed in AppConst. A successful fetch clears
        // the mark; onError leaves it set.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            AppConst.setIsNeedUploadMchid(true);
            return;
        }

        RequestApiLib.getInstance().fetchVariableConfig(channelCode,bookId,new BaseObserver() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(Object o) {
               AppConst.setIsNeedUploadMchid(false);
            }
        });
    }

    public void uploadChannelBind(String sign,String channelCode,String shareCode) {
        // Runs only on first install; otherwise nothing is sent or flagged.
        if (!SpData.isFirstInstall()) {
            return;
        }

        if (TextUtils.isEmpty(SpData.getUserId())) {
            // Sets the same pending flag as uploadClipInfo, and a success in either one clears it.
            SpData.setNeedUploadChid(true);
            return;
        }

        RequestApiLib.getInstance().reportEvent(channelCode, sign,shareCode,new BaseObserver() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(Object o) {
                SpData.setNeedUploadChid(false);
                SpData.setChannelBind(true);
            }
        });
    }


    public void uploadClipInfo(ClipInfo info) {
        if (!SpData.isFirstInstall()) {
            return;
        }

        if (TextUtils.isEmpty(SpData.getUserId())) {
            SpData.setNeedUploadChid(true);
            return;
        }

        // Sends every attribution field of the clip. On success, the pending flag is cleared and
        // the channel is marked as bound; on error, both flags stay unchanged.
        RequestApiLib.getInstance().reportAdEvent(
                info.getChannelCode(),
                info.getToken(),
                info.getShareCode(),
                info.getFbp(),
                info.getFbc(),
                info.getUrl(),
                info.getCampaign(),info.getUa(),info.getIp()
                ,info.getGclid(),info.getPixelId(),info.getMedia(),
                new BaseObserver() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        SpData.setNeedUploadChid(false);
                        SpData.setChannelBind(true);
                    }
                });
    }

    public final void reportSingleBook(String bookId, String paramType) {
        // A missing book id or param type marks the report as not done without making a request.
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(paramType)) {
            SpData.setReportedSingleBook(false);
            return;
        }
        RequestApiLib.getInstance().fetchBookParam(bookId, paramType, new BaseObserver() {
            @Override
            public void onError(int code, String message) {
                SpData.setReportedSingleBook(false);
                if (LogUtils.isDebuggable()) LogUtils.e("上报失败：" + message);
            }

            @Override
            public void onSuccess(Object o) {
                SpData.setReportedSingleBook(true);
                if (LogUtils.isDebuggable()) LogUtils.e("上报成功~");
            }
        });
    }


}
