package com.ixtarex.buenovela.helper;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.adjust.sdk.AdjustAttribution;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.bookload.BookLoader;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.GHUtils;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.BizInfo;
import com.ixtarex.buenovela.model.ClipInfo;
import com.ixtarex.buenovela.model.ForceBookModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ClipboardUtils;
import com.ixtarex.buenovela.utils.GsonUtils;
import com.ixtarex.buenovela.utils.JsonUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.StringUtil;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.lib.http.common.RxObManager;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告归因处理：
 * 解析deeplink、Adjust归因、Advertising ID归因、剪切板、安装来源等数据，拉起对应的单本书籍
 */
public class AttributeHelper {

    /**
     * Lazily created by getHelper; volatile so the double-checked locking there sees a fully built
     * instance.
     */
    private static volatile AttributeHelper instance;

    /**
     * Values passed as paramType to the single-book service and to logAttribution, one per source:
     * 1 handleDeeplink, 2 handleDeeplinkWithInfo, 3 Adjust campaign, 4 clipboard check, 5
     * handleClipInfo, 6 advertising-id lookup, 7 Adjust-id lookup, 8 force book (also stored in
     * AppConst.fromPage), 9 install referrer, 10 referrer-URL report.
     */
    private final String tagOne = "1";
    private final String tagTwo = "2";
    private final String tagThree = "3";
    private final String tagFour = "4";
    private final String tagFive = "5";
    private final String tagSix = "6";
    private final String tagSeven = "7";
    private final String tagEight = "8";
    private final String tagNine = "9";
    private final String tagTen = "10";

    /**
     * Prefix a campaign or group name must start with before it is split into channel code, book
     * id and token; used by the Adjust, Adjust-id, advertising-id and referrer-fallback paths, but
     * not by the and_ check in checkReferrerUrl.
     */
    private String campaignPrefix = "bn_";



    /**
     * Collects the disposables of the Adjust-id, force-book and referrer-report requests so
     * cancelRetries can drop them; the advertising-id request does not register here.
     */
    public RxObManager rxManager = new RxObManager();
    /**
     * Counts scheduled retries of fetchAttributionInfo; it is never reset, so at most 10 retries
     * happen over the singleton's life, and cancelRetries pushes it past the limit.
     */
    private int retryCount = 0;
    /**
     * When true, fetchAttributionInfo and any retry it has scheduled return at once without a
     * request.
     */
    private boolean bookOpened = false;

    public static AttributeHelper getHelper() {

        // The first unsynchronized check skips the lock once the instance exists; the second,
        // under the lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (AttributeHelper.class) {
                if (instance == null) {
                    instance = new AttributeHelper();
                }
            }
        }
        return instance;
    }


    private AttributeHelper() {

    }

    public void setBookOpened(boolean bookOpened) {
        LogUtils.d("XXX====> set book opened tag");
        this.bookOpened = bookOpened;
    }

    /**
     * Changes which campaigns every later prefix check accepts; a request already waiting on its
     * response reads the new value when it parses the result.
     */
    public void setCampaignPrefix(String campaignPrefix) {
        this.campaignPrefix = campaignPrefix;
    }

    //内部接口：归因接口
    public void fetchAttributionInfo() {
        // All three guards must pass: only a first install with a known Adjust ad id asks the
        // server for attribution.
        if (bookOpened) {
            return;
        }

        if (!SpData.isFirstInstall()) {
            return;
        }

        String adjustId = SpData.getAdjustAdId();
        if (TextUtils.isEmpty(adjustId)) {
            return;
        }
        LogUtils.d("XXX====> 执行getAttributionInfo");

        //1、调用接口获得数据
        RequestApiLib.getInstance().fetchBizInfo(adjustId, new BaseObserver() {

            @Override
            protected void onNetSuccess(Object object) {
                BizInfo bizInfo = (BizInfo) object;
                onAttributionResult(bizInfo);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registered so cancelRetries can dispose the request while it is in flight.
                rxManager.add(d);
            }

            protected void onAttributionResult(BizInfo bizInfo) {
                if (bizInfo == null) {
                    retryFetchAttribution();
                    LogUtils.d("XXX====> onAttributionChanged:: bizInfo is null ");
                    return;
                }
                String campaignStr = bizInfo.getCampaign();
                if (TextUtils.isEmpty(campaignStr)) {
                    retryFetchAttribution();
                    LogUtils.d("XXX====> onAttributionChanged:: campaignStr is null ");
                    return;
                }

                LogUtils.d("XXX====> campaign::  " + campaignStr);
                // Example with prefix bn_: bn_C01_12345_tk9 splits into bn, C01, 12345, tk9,
                // giving channel code C01, book id 12345 and token tk9; parts after the fourth are
                // ignored, and an underscore inside a value shifts the fields.
                if (campaignStr.startsWith(campaignPrefix)) {
                    String[] campaigns = campaignStr.split("_");
                    if (campaigns.length < 4) {
                        return;
                    }
                    LogUtils.d("XXX====>  onAttributionChangedResult:: " + campaignStr);
                    launchSingleBook(campaigns[1], campaigns[2], campaigns[3], tagSeven, "", campaignStr);
                }
            }

            @Override
            protected void onNetError(int errCode, String msg) {
                retryFetchAttribution();
            }
        });

    }


    /**
     * Setting retryCount to 100 stops retryFetchAttribution from scheduling, since it only retries
     * below 10; clear cancels the requests registered in rxManager while still letting later ones
     * be added.
     */
    public void cancelRetries() {
        retryCount = 100;
        if (rxManager != null) {
            rxManager.compositeDisposable.clear();
        }
    }


    /**
     * Each call schedules one new fetchAttributionInfo on a child thread 2000 ms later; the rerun
     * repeats the bookOpened, first-install and Adjust-id checks, so setting bookOpened also ends
     * the chain.
     */
    private void retryFetchAttribution() {
        if (retryCount < 10) {
            retryCount++;
            BnSchedulers.childDelay(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("XXX====> retryCount=" + retryCount);
                    fetchAttributionInfo();
                }
            }, 2 * 1000);
        }

    }


    /**
     * Only a first install with a user id qualifies; the request waits 3000 ms on a child thread
     * and is skipped if AppConst marks the first launch or isLogged is already set.
     */
    public void pullForceBook(CallBack back) {
        if (!SpData.isFirstInstall()) {
            return;
        }

        String userId = SpData.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        BnSchedulers.childDelay(new Runnable() {
            @Override
            public void run() {
                if (AppConst.isFirstLaunch) {
                    return;
                }

                if (AppConst.isLogged) {
                    return;
                }

                // The forceBook operation returns a JSON string that is parsed into
                // ForceBookModel; parse exceptions are printed and dropped and network errors are
                // ignored, so nothing retries.
                RequestApiLib.getInstance().fetchTypeOperation("forceBook", new BaseObserver() {
                    @Override
                    protected void onNetSuccess(Object object) {
                        String responseStr = (String) object;
                        onForceBookResponse(responseStr);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }

                    protected void onForceBookResponse(String responseStr) {
                        try {
                            if (!TextUtils.isEmpty(responseStr)) {
                                ForceBookModel forceBookModel = (ForceBookModel) GsonUtils.fromJson(responseStr, ForceBookModel.class);
                                if (forceBookModel == null) {
                                    return;
                                }
                                applyForceBook(forceBookModel, back);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onNetError(int errCode, String msg) {

                    }
                });
            }
        }, 1000 * 3);


    }

    /**
     * Public entry, so it repeats the launch-state checks made by pullForceBook.
     */
    public void applyForceBook(ForceBookModel forceBookModel, CallBack back) {
        if (AppConst.isFirstLaunch) {
            return;
        }
        if (AppConst.isLogged) {
            return;
        }
        if (ListUtils.isEmpty(forceBookModel.forcePullUpBooks)) {
            LogUtils.d("XXX====> forcePullUpBooks is null");
            return;
        }
        if (TextUtils.isEmpty(SpData.getUserId())) {
            LogUtils.d("XXX====> UserId is null");
            return;
        }
        // Only the first entry whose gender equals the SpData switched gender is used: the loop
        // breaks after it whether or not a book was chosen, and entries of other genders are
        // skipped.
        for (ForceBookModel.Info info : forceBookModel.forcePullUpBooks) {
            if (SpData.getSwitchGender() == info.getGender()) {
                if (ListUtils.isEmpty(info.getIntegerList()) || ListUtils.isEmpty(info.getBooks())) {
                    LogUtils.d("XXX====> book is null");
                    break;
                } else {
                    String userId = SpData.getUserId();
                    String lastStr = StringUtil.getLastChar(userId);
                    // The last character of the user id selects the bucket: for a user id ending
                    // in 7, the entry is used only if its integer list contains the string 7;
                    // otherwise nothing opens and the loop still breaks.
                    if (info.getIntegerList().contains(lastStr)) {
                        // The index is 0 or 1 at random, so with three or more books only the
                        // first two can be chosen; a one-book list is forced to index 0 so get
                        // never runs past the end.
                        Random random = new Random();
                        //下标只取0或1
                        int realPosition = random.nextInt(2);

                        //只有一本书时取第一本
                        if (info.getBooks().size() == 1) {
                            realPosition = 0;
                        }
                        Book reallyBook = (Book) info.getBooks().get(realPosition);
                        if (reallyBook == null) {
                            return;
                        }
                        //注入初始化打开书籍类型
                        AppConst.fromPage = tagEight;
                        // Makes any later pullForceBook or applyForceBook return early. It is
                        // set even when back is null, in which case nothing is opened or logged.
                        AppConst.isLogged = true;
                        if (back != null) {
                            // onPullBook receives the chosen id; the logged duration is the
                            // milliseconds since AppConst's start time, so a start at 1000 and a
                            // current time of 4500 log 3500.
                            back.onPullBook(reallyBook.bookId);

                            LogUtils.d("XXX====> initDBSConfig,bookId is " + reallyBook.bookId);
                            //强制拉新书籍
                            String duration = (System.currentTimeMillis() - AppConst.getStartTemp()) + "";
                            BnLog.getInstance().logDbsEvent(reallyBook.bookId, "1", tagEight, duration, "");
                            SensorLog.getInstance().hwdbs(reallyBook.bookId, "1", tagEight);
                        }
                    }
                    break;
                }
            }

        }

    }


    /** The start's names for the referrer, referrer-url and clipboard checks below. */
    public void checkMetaReferrerAsync() {
        checkInstallReferrer();
    }

    public void requestReferrerAttribution() {
        checkReferrerUrl();
    }

    public void scheduleClipCheck() {
        checkClipboard();
    }

    /**
     * Opens the book of a deep link through handleDeeplink; true when the link names a book.
     */
    public boolean openDeeplinkBook(Uri uri, String from) {
        // Only the presence of bid is checked here; handleDeeplink can still drop the link when
        // its scheme does not match, and true is returned either way.
        if (uri == null || TextUtils.isEmpty(uri.getQueryParameter("bid"))) {
            return false;
        }
        handleDeeplink(uri);
        return true;
    }

    public void checkInstallReferrer() {
        if (!SpData.isFirstInstall()) {
            return;
        }
        // The Play install referrer client is built on the application context and answers
        // asynchronously; every path through the setup callback, including both exception paths,
        // ends the connection.
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(Global.getApplication()).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                try {
                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();
                            if (referrerDetails == null) {
                                referrerClient.endConnection();
                                return;
                            }

                            String referrerUrl = referrerDetails.getInstallReferrer();
                            long referrerClickTime = referrerDetails.getReferrerClickTimestampSeconds();
                            LogUtils.d("referrer referrerClickTime=" + referrerClickTime);

                            if (TextUtils.isEmpty(referrerUrl)) {
                                referrerClient.endConnection();
                                return;
                            }

                            String formatTime = "";
                            // The click time arrives in seconds and is multiplied by 1000 for
                            // formatInstallDate; a zero time leaves formatTime empty in the logged
                            // event.
                            if (referrerClickTime > 0) {
                                formatTime = TimeUtils.formatInstallDate(referrerClickTime * 1000L);
                            }

                            // A clr_ referrer carries encoded JSON in the ClipInfo fields; replace
                            // removes every clr_ occurrence, not just the leading one, before
                            // Uwe.ClipboardUtils.decode runs.
                            if (referrerUrl.startsWith("clr_")) {
                                String encoded = referrerUrl.replace("clr_", "");
                                if (!TextUtils.isEmpty(encoded)) {
                                    String content = Uwe.ClipboardUtils.decode(encoded);
                                    try {
                                        JSONObject jsonObject = new JSONObject(content);
                                        String bid = jsonObject.optString("bookId");
                                        String token = jsonObject.optString("token");
                                        String campaign = jsonObject.optString("campaign");
                                        String channelCode = jsonObject.optString("channelCode");
                                        String media = jsonObject.optString("media");
                                        String pixelId = jsonObject.optString("pixelId");
                                        // A payload without channelCode is dropped without logging
                                        // any referrer result.
                                        if (TextUtils.isEmpty(channelCode)) {
                                            referrerClient.endConnection();
                                            return;
                                        }
                                        // Media is stored only when this is not the first launch,
                                        // while campaign is written to both SpData slots every
                                        // time, even when empty.
                                        if (!AppConst.isFirstLaunch) {
                                            if (!TextUtils.isEmpty(media)) {
                                                SpData.setClipMedia(media);
                                            }
                                        }

                                        SpData.setClipCampaign(campaign);
                                        SpData.setMCampaign(campaign);

                                        ClipInfo clipInfo = new ClipInfo();
                                        clipInfo.setBookId(bid);
                                        clipInfo.setToken(token);
                                        clipInfo.setCampaign(campaign);
                                        clipInfo.setChannelCode(channelCode);
                                        clipInfo.setMedia(media);
                                        clipInfo.setPixelId(pixelId);

                                        // Launches with tag 9, using the ClipInfo's toString text
                                        // as the logged attribution source.
                                        launchClipBook(clipInfo, clipInfo.toString(), tagNine);
                                        logReferrerResult(bid, campaign, channelCode, "", formatTime, 1);

                                    } catch (JSONException e) {
                                        LogUtils.d("Exp: " + e.getMessage());
                                        logReferrerResult("", "", "", referrerUrl, formatTime, 3);
                                    }

                                }
                            } else {
                                // Saved for checkReferrerUrl, which reports it to the server after
                                // its own delay.
                                AppConst.setReferrerUrl(referrerUrl);
                                logReferrerResult("", "", "", referrerUrl, formatTime, 2);
                            }

                            break;
                        default:
                            break;
                    }
                    referrerClient.endConnection();
                    LogUtils.d("====> endConnection");
                } catch (RemoteException e) {
                    e.printStackTrace();
                    LogUtils.d("====> RemoteException：" + e.getMessage());
                    referrerClient.endConnection();
                } catch (Exception e2) {
                    LogUtils.d("====> Exception：" + e2.getMessage());
                    referrerClient.endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                LogUtils.d("====> onInstallReferrerServiceDisconnected");
            }
        });


    }

    /**
     * ClipboardUtils decides whether the clipboard holds book info; a non-null result opens with
     * tag 4, and handleClipInfo does the same with tag 5 for info supplied by its caller.
     */
    public void checkClipboard() {
        ClipInfo clipInfo = ClipboardUtils.checkClipBoard();
        if (clipInfo != null) {
            launchClipBook(clipInfo, clipInfo.toString(), tagFour);
        }
    }

    public void handleClipInfo(ClipInfo clipInfo) {
        if (clipInfo != null) {
            launchClipBook(clipInfo, clipInfo.toString(), tagFive);
        }
    }

    public void fetchAdvertisingAttribution() {
        if (!SpData.isFirstInstall()) {
            return;
        }
        // Runs on a child thread because AdvertisingIdClient.getAdvertisingIdInfo blocks and may
        // not be called on the main thread.
        BnSchedulers.child(this::loadGaidAndRequest);
    }

    private void loadGaidAndRequest() {
        // A cached advertising id from SpData is reused with its stored limit flag; Play services
        // is only queried when it is empty, and the fetched id is not written back here.
        String adsId = SpData.getGAID();
        String limit = SpData.getGAIDLat();
        if (TextUtils.isEmpty(adsId)) {
            AdvertisingIdClient.Info adsInfo = null;
            try {
                adsInfo = AdvertisingIdClient.getAdvertisingIdInfo(Global.getApplication());
            } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException e) {
                LogUtils.d(e.getMessage());
            }
            if (adsInfo != null) {
                adsId = adsInfo.getId();
                // limit becomes 1 when the user limits ad tracking and 0 otherwise; if Play
                // services fails, adsId stays empty and no request is sent.
                limit = adsInfo.isLimitAdTrackingEnabled() ? "1" : "0";
            }
        }

        if (TextUtils.isEmpty(adsId)) {
            return;
        }
        RequestApiLib.getInstance().fetchReadRecordsByDevice(adsId, limit, new BaseObserver() {
            @Override
            protected void onNetSuccess(Object object) {
                BizInfo bizInfo = (BizInfo) object;
                onAttributionResult(bizInfo);
            }

            protected void onAttributionResult(BizInfo bizInfo) {
                if (bizInfo == null) {
                    LogUtils.d("MED====>  bizInfo is null");
                    return;
                }
                LogUtils.d("MED====>  s2s info:" + bizInfo.toString());
                String grouCampaign = bizInfo.getGroupName();
                String campaign = null;
                // The group name wins only when it starts with campaignPrefix; otherwise the
                // campaign name is tried, and it must still pass the same prefix and four-part
                // check before tag 6 launches.
                if (!TextUtils.isEmpty(grouCampaign) && grouCampaign.startsWith(campaignPrefix)) {
                    campaign = grouCampaign;
                } else {
                    campaign = bizInfo.getCampaignName();
                }
                if (TextUtils.isEmpty(campaign)) {
                    return;
                }
                LogUtils.d("MED====>  s2s cam:" + campaign);
                if (campaign.startsWith(campaignPrefix)) {
                    String[] campaigns = campaign.split("_");
                    if (campaigns.length < 4) {
                        return;
                    }

                    launchSingleBook(campaigns[1], campaigns[2], campaigns[3], tagSix, "", campaign);
                }
            }

            @Override
            protected void onNetError(int errCode, String msg) {

            }
        });
    }

    public void handleDeeplink(Uri uri) {
        if (uri == null) {
            return;
        }

        LogUtils.med("adjust launchReceivedDeeplink::  " + uri.toString());
        // Only links whose scheme equals the str_scheme resource are read; a missing bid ends it,
        // while channelCode, cid, token and shareCode pass through as found, possibly null.
        if (TextUtils.equals(uri.getScheme(), StringUtil.getStrWithResId(R.string.str_scheme))) {
            try {
                String bid = uri.getQueryParameter("bid");
                String cid = uri.getQueryParameter("cid");
                String channelCode = uri.getQueryParameter("channelCode");
                String token = uri.getQueryParameter("token");
                String shareCode = uri.getQueryParameter("shareCode");
                if (TextUtils.isEmpty(bid)) {
                    return;
                }
                startSingleBook(channelCode, bid, cid, token, tagOne, shareCode, uri.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike handleDeeplink, no scheme is checked, but both bid and channelCode are required;
     * launchSingleBook sends cid 0 whatever the link holds.
     */
    public void handleDeeplinkWithInfo(Uri uri) {
        if (uri == null) {
            return;
        }

        try {
            LogUtils.e("Deeplink::  " + uri.toString());
            String bid = uri.getQueryParameter("bid");
            String cid = uri.getQueryParameter("cid");
            String channelCode = uri.getQueryParameter("channelCode");
            String token = uri.getQueryParameter("token");
            String shareCode = uri.getQueryParameter("shareCode");
            if (TextUtils.isEmpty(bid) || TextUtils.isEmpty(channelCode)) {
                return;
            }
            //记录deeplink的campaignInfo
            String campaignInfo = uri.getQueryParameter("campaignInfo");
            // An absent campaignInfo is stored as empty, replacing any value saved from an earlier
            // link.
            if (TextUtils.isEmpty(campaignInfo)) {
                campaignInfo = "";
            }
            SpData.setCampaignInfo(campaignInfo);
            launchSingleBook(channelCode, bid, token, tagTwo, shareCode, uri.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onAdjustAttribution(AdjustAttribution attribution) {
        if (attribution == null) {
            return;
        }

        // The attribution is persisted only when campaign or adgroup is set; getEmptyString turns
        // null fields into empty strings because org.json's put with a null value removes the key
        // instead of storing it.
        if (!TextUtils.isEmpty(attribution.campaign) || !TextUtils.isEmpty(attribution.adgroup)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("trackerToken", getEmptyString(attribution.trackerToken));
                jsonObject.put("trackerName", getEmptyString(attribution.trackerName));

                jsonObject.put("network", getEmptyString(attribution.network));
                jsonObject.put("campaign", getEmptyString(attribution.campaign));
                jsonObject.put("adgroup", getEmptyString(attribution.adgroup));
                jsonObject.put("creative", getEmptyString(attribution.creative));
                jsonObject.put("adid", getEmptyString(attribution.adid));
                jsonObject.put("costType", getEmptyString(attribution.costType));
                // costAmount is left out of the JSON when it is NaN.
                if (!Double.isNaN(attribution.costAmount.doubleValue())) {
                    jsonObject.put("costAmount", attribution.costAmount);
                }
                jsonObject.put("costCurrency", getEmptyString(attribution.costCurrency));

                //存放第一次归因结果
                if (SpData.isFirstInstall()) {
                    SpData.setFAttribution(jsonObject.toString());
                }
                //存放最近一次归因结果
                SpData.setMAttribution(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        LogUtils.d("adjust onAttributionChanged::  " + attribution.toString());
        String campaign = attribution.campaign;
        final String adjustAdid = attribution.adid;
        // The Adjust ad id is saved before the campaign check, so the empty-campaign branch below
        // can use it in fetchAttributionInfo.
        if (!TextUtils.isEmpty(adjustAdid)) {
            SpData.setAdjustAdId(adjustAdid);
            Global.updateAdjustId(adjustAdid);
            //增加神策adjust id更新
            SensorLog.getInstance().updateAdjustId(adjustAdid);
        }

        // An empty campaign falls back to the server lookup by Adjust ad id, which runs regardless
        // of the open-single-book flag checked next.
        if (TextUtils.isEmpty(campaign)) {
            AttributeHelper.getHelper().fetchAttributionInfo();
            return;
        }

        // Set by startSingleBook, so once any source has launched a single book, a later Adjust
        // campaign does not launch another.
        if (SpData.getOpenSingleBook()) {
            return;
        }
        LogUtils.d("adjust campaign::  " + campaign);
        if (campaign.startsWith(campaignPrefix)) {
            String[] campaigns = campaign.split("_");
            if (campaigns.length < 4) {
                return;
            }
            LogUtils.d("adjust  onAttributionChangedResult:: " + campaign);
            launchSingleBook(campaigns[1], campaigns[2], campaigns[3], tagThree, "", campaign);
        }
    }



    /**
     * Needs a first install that is not the first launch, both now and after the 1000 ms delay; if
     * the install-referrer callback has not stored a URL by then, nothing is reported.
     */
    public void checkReferrerUrl() {
        if (!SpData.isFirstInstall()) {
            return;
        }
        if (AppConst.isFirstLaunch) {
            return;
        }
        BnSchedulers.childDelay(new Runnable() {
            @Override
            public void run() {
                if (AppConst.isFirstLaunch) {
                    return;
                }
                if (TextUtils.isEmpty(AppConst.getReferrerUrl())) {
                    return;
                }
                String referrerUrl = AppConst.getReferrerUrl();
                RequestApiLib.getInstance().reportReferrer(referrerUrl, new BaseObserver() {
                    @Override
                    protected void onNetSuccess(Object object) {
                        HashMap<String, Object> referrerInfo = (HashMap<String, Object>) object;
                        onReferrerMap(referrerInfo);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }

                    protected void onReferrerMap(HashMap<String, Object> parseMap) {
                        if (parseMap == null) {
                            return;
                        }
                        try {
                            LogUtils.med(JsonUtils.getJSONObjectFromMap(parseMap));
                            if (AppConst.isFirstLaunch) {
                                return;
                            }

                            // The server's campaign_group_name is used when it starts with and_,
                            // and campaign_name otherwise; a result without the and_ prefix goes
                            // to applyReferrerMap, which uses the campaignPrefix format.
                            String groupStr = (String) parseMap.get("campaign_group_name");
                            String campaignStr = null;
                            if (groupStr == null || TextUtils.isEmpty(groupStr) || !groupStr.startsWith("and_")) {
                                campaignStr = (String) parseMap.get("campaign_name");
                            } else {
                                campaignStr = groupStr;
                            }
                            if (campaignStr == null || TextUtils.isEmpty(campaignStr) || !campaignStr.startsWith("and_")) {
                                applyReferrerMap(parseMap);
                                return;
                            }

                            // Example: and_C1_a_b_c_d_e_Abc12345 gives eight parts, channel code
                            // C1 and index 7 Abc12345, which has eight letters and digits and so
                            // goes in the book-id position with the fixed value fp8pcp as token; a
                            // shorter or non-alphanumeric value stops here.
                            String[] campaignInfos = campaignStr.split("_");
                            if (campaignInfos.length < 8) {
                                return;
                            }
                            String channelCode = campaignInfos[1];
                            String token = campaignInfos[7];
                            boolean canAsci = token.matches("[a-zA-Z0-9]+");
                            if (token.length() < 8 || !canAsci) {
                                return;
                            } else {
                                launchSingleBook(channelCode, token, "fp8pcp", tagTen, "", campaignStr);
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                        }
                    }

                    @Override
                    protected void onNetError(int errCode, String msg) {

                    }
                });
            }
        }, 1000);
    }

    /**
     * Same group-then-campaign choice as the and_ path, but against campaignPrefix, and four parts
     * suffice: channel code, book id and token at indexes 1 to 3.
     */
    private void applyReferrerMap(HashMap<String, Object> parseMap) {
        if (parseMap == null) {
            return;
        }
        String groupStr = (String) parseMap.get("campaign_group_name");
        String campaignStr = null;
        if (groupStr == null || TextUtils.isEmpty(groupStr) || !groupStr.startsWith(campaignPrefix)) {
            campaignStr = (String) parseMap.get("campaign_name");
        } else {
            campaignStr = groupStr;
        }
        if (campaignStr == null || TextUtils.isEmpty(campaignStr) || !campaignStr.startsWith(campaignPrefix)) {
            return;
        }
        String[] campaignInfos = campaignStr.split("_");
        if (campaignInfos.length < 4) {
            return;
        }

        launchSingleBook(campaignInfos[1], campaignInfos[2], campaignInfos[3], tagTen, "", campaignStr);
    }

    //加载书籍数据的监听
    public void quickOpenBook(String bookId, long chapterId, String logSource, CallBack callBack) {

        // An empty id or the literal 0 is rejected before BookLoader is asked.
        if (TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0")) {
            LogUtils.e("XXX====> bookId is null");
            return;
        }

        //进行打开操作
        BookLoader.getInstance().quickOpenBook(bookId, chapterId, new BookLoader.QuickOpenBookListener() {
            @Override
            public void onSuccess(String bookId, Chapter chapter) {
                openBookWithChapter(bookId, chapter, logSource,callBack);
            }

            @Override
            public void onFail(String message) {
                recordQuickOpenResult(bookId, logSource);
            }

            @Override
            public void onStart() {

            }
        });
    }


    //加载DB数据
    private void openBookWithChapter(String bookId, Chapter chapter, String logSource, CallBack callBack) {
        // Database work runs in a BnSchedulers.child task, so onOpenBook is called from that
        // task, not from the caller's thread.
        BnSchedulers.child(() -> {
            //成功后获得书籍信息
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book != null) {
                // The reading-source JSON records logSource as the origin; the book is then marked
                // added with initStatus 4, and a given chapter becomes the current catalog
                // position before the update.
                JSONObject filed = GHUtils.getGhInfo(logSource, logSource, "singleBook", "0", "zone_nzs", "singleBook", "0", bookId, book.bookName, String.valueOf(0), "BOOK", "", "", "", "", "");
                book.readerFrom = filed.toString();
                book.initStatus = 4;
                book.isAddBook = 1;
                if (chapter != null) {
                    book.currentCatalogId = chapter.id;
                    book.chapterIndex = chapter.index;
                }
                DBUtils.getBookInstance().updateBook(book);
            }
            //成功后的书籍回调
            LogUtils.e("XXX====> quickOpenBook isSuccess");

            //加上书籍内容成功打开标识
            HashMap<String, Object> map = new HashMap<>();
            // The open is logged under logSource and reported with status 3 even when the book was
            // not found in the database, and onOpenBook still follows.
            map.put("bookid", bookId);
            BnLog.getInstance().logEvent(logSource, map);

            BnLog.getInstance().logDbsResult(bookId, "3", "");
            SensorLog.getInstance().hwdbs(bookId, "3", AppConst.fromPage);

            if (callBack != null) {
                callBack.onOpenBook(bookId);
            }
        });
    }


    private void recordQuickOpenResult(String bookId, String logSource) {
        BnSchedulers.child(() -> {
            //打开失败后获取数据库的书籍信息
            Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
            // Failure is reported as 4 when the book row exists, after its reading source is
            // rewritten with zero values, and as 5 when it does not.
            if (bookInfo != null) {
                JSONObject filed = GHUtils.getGhInfo(logSource, logSource, "singleBook", "0", "zone_nzs", "singleBook", "0", bookId, bookInfo.bookName, String.valueOf(0), "BOOK", "", "", "", "", "");
                DBUtils.getBookInstance().updateDBBookReadFrom(bookId, filed.toString(), 0L, 0);

                BnLog.getInstance().logDbsResult(bookId, "4", "");
                SensorLog.getInstance().hwdbs(bookId, "4", AppConst.fromPage);
            } else {
                BnLog.getInstance().logDbsResult(bookId, "5", "");
                SensorLog.getInstance().hwdbs(bookId, "5", AppConst.fromPage);
            }
            //打开失败
            LogUtils.e("XXX====> quickOpenBook fail");
        });
    }


    private void launchSingleBook(String channelCode, String bid, String token, String tag, String shareCode, String logSource) {
        // These sources carry no chapter, so cid is always 0 here.
        startSingleBook(channelCode, bid, "0", token, tag, shareCode, logSource);
    }

    private void startSingleBook(String channelCode, String bid, String cid, String token, String tag, String shareCode, String logSource) {
        Bundle bundle = new Bundle();
        bundle.putString("channelCode", channelCode);
        bundle.putString("bid", bid);
        bundle.putString("cid", cid);
        bundle.putString("token", token);
        bundle.putString("paramType", tag);
        bundle.putString("shareCode", shareCode);
        JumpPageUtils.startSingleBookService(bundle);
        // Setting this flag stops later Adjust campaigns in onAdjustAttribution; launchClipBook
        // does not set it.
        SpData.setOpenSingleBook(true);
        BnLog.getInstance().logAttribution(logSource, tag);
    }

    private void launchClipBook(ClipInfo clipInfo, String clipText, String tag) {
        LogUtils.d("CLIP:clipInfo=" + clipInfo);
        Bundle bundle = new Bundle();
        // The whole ClipInfo travels as one Serializable extra instead of separate strings.
        bundle.putSerializable("clipInfo", clipInfo);
        bundle.putString("paramType", tag);
        JumpPageUtils.startSingleBookService(bundle);
        BnLog.getInstance().logAttribution(clipText, tag);
    }


    private void logReferrerResult(String bid, String campaign, String channelCode, String originContent, String clickTime, int result) {
        HashMap<String, Object> map = new HashMap<>();
        // result is 1 for a decoded clr_ payload, 2 for a plain referrer URL and 3 for a payload
        // that is not valid JSON, as set by checkInstallReferrer.
        map.put("result", result);
        map.put("bookId", bid);
        map.put("clickTime", clickTime);
        map.put("campaign", campaign);
        map.put("channelCode", channelCode);
        map.put("originContent", originContent);
        BnLog.getInstance().logEvent("referrer", map);
    }

    private static String getEmptyString(String content) {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    /**
     * onPullBook runs inside the force-book request callback. onOpenBook runs inside a
     * BnSchedulers.child task.
     */
    /**
     * The lqb sent with the channel params: 2 for paramType 4, 5 or 9, and for paramType 2 with
     * media; 1 otherwise.
     */
    public int resolveSourceType(String paramType, String media) {
        // Example: paramType 2 with media returns 2, while paramType 2 without media, or paramType
        // 1, returns 1.
        if (TextUtils.equals(paramType, "4") || TextUtils.equals(paramType, "5") || TextUtils.equals(paramType, "9")) {
            return 2;
        }
        if (TextUtils.equals(paramType, "2") && !TextUtils.isEmpty(media)) {
            return 2;
        }
        return 1;
    }

    /**
     * Passed to pullForceBook for onPullBook and to quickOpenBook for onOpenBook; both paths
     * null-check it before calling.
     */
    public interface CallBack {
        void onPullBook(String bookId);
        void onOpenBook(String bookId);
    }

}
