/*
 * Holds the app's static network settings: it picks the API base URL, builds page URLs from it,
 * and keeps the shared HttpHeaders map of common request parameters. getBaseURL picks a stored
 * test URL in dev mode, then customBaseUrl, then onlineBaseUrl, and each page getter appends a
 * relative path to that result. initHeaders fills httpHeaders from SpData and AppUtils; most
 * update methods then write a changed value to HttpGlobal's headers and to httpHeaders, skipping
 * the latter while it is still null. getCommonHeader serializes a copy of these headers to JSON,
 * and initGAID fills the device id in the background.
 */
package com.ixtarex.buenovela.config;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.utils.ALog;
import com.ixtarex.buenovela.utils.AppUtils;
import com.ixtarex.buenovela.utils.BusEvent;
import app.util4.LanguageUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.StringUtil;
import app.callback3.RxBus;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.GsonBuilder;
import com.lib.http.HttpGlobal;
import com.lib.http.model.HttpHeaders;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class Global {
    /**
     * Set only through setApplication, which also writes appContext; getGlobalContext falls back
     * to it when AppConst has no app.
     */
    public static Application application;
    /** application under the name other pages read it; set with it. */
    public static Application appContext;
    /**
     * Shared map of common parameters; it is null until initHeaders or setHttpHeaders runs, which
     * is why most update methods check it before writing.
     */
    public static HttpHeaders httpHeaders;

    /**
     * Default base URL: getBaseURL returns it when neither a dev-mode test URL nor customBaseUrl
     * is set, and the web page getters compare against it to pick the fixed mobile host.
     */
    public static String onlineBaseUrl = "https://api-akm.example/"; //正式服

    public static String novelApp = "http://api-qat.example/"; //测试服

    public static String speBaseUrl = "http://api-spe.example/";

    public static String devBaseUrl = "http://api-dev.example/";

    public static String dexBaseUrl = "http://api-dex.example/";

    public static String hotBaseUrl = "http://api-hot.example/";

    public static String sitBaseUrl = "http://api-sit.example/";

    public static String yfbBaseUrl = "https://api-yfb.example/";

    public static String apiBaseUrl = "https://api.example/";

    /**
     * Empty means unset; any non-empty value overrides onlineBaseUrl in getBaseURL, but a dev-mode
     * test URL still takes priority over it.
     */
    public static String customBaseUrl = "";//自定义的Url

    public static HttpHeaders getHeaders() {
        return httpHeaders;
    }

    //非开发包禁止截屏
    public static boolean cannotScreenShot() {
        // isDevOrDebugAPK always returns false, so this always returns true.
        return !isDevOrDebugAPK();
    }

    /**
     * Returns only the host part of the current base URL, or the empty string if parsing or the
     * host lookup throws.
     */
    public static String getBaseHost() {
        String url = "";
        try {
            Uri uri = Uri.parse(getBaseURL());
            if (LogUtils.isDebuggable()) LogUtils.d("Global_host_" + uri.getHost());
            return uri.getHost();
        } catch (Exception e) {
        }
        return url;
    }

    /**
     * Traced: with dev mode on and a stored test URL T, the result is T; with dev mode off, T is
     * ignored and a non-empty customBaseUrl is returned; otherwise onlineBaseUrl. Results are used
     * as prefixes, so the page paths below are appended without a leading slash.
     */
    public static String getBaseURL() {
        String url = SpData.getTestUrl();
        if (SpData.getDevModStatus()) {
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }

        if (!TextUtils.isEmpty(customBaseUrl)) {
            return customBaseUrl;
        }

        return onlineBaseUrl;
    }

    //构建环境固定为 online
    private static String getApi() {
        // Every branch compares two fixed literals, and only this first pair is equal, so the
        // method returns onlineBaseUrl and the later branches are not reached.
        if (TextUtils.equals("online", "online")) {
            return Global.onlineBaseUrl;
        } else if (TextUtils.equals("qat", "online")) {
            return Global.novelApp;
        } else if (TextUtils.equals("spe", "online")) {
            return Global.speBaseUrl;
        } else if (TextUtils.equals("dex", "online")) {
            return Global.dexBaseUrl;
        } else if (TextUtils.equals("hot", "online")) {
            return Global.hotBaseUrl;
        } else if (TextUtils.equals("sit", "online")) {
            return Global.sitBaseUrl;
        } else if (TextUtils.equals("yfb", "online")) {
            return Global.yfbBaseUrl;
        } else if (TextUtils.equals("dev", "online")) {
            return devBaseUrl;
        } else {
            return Global.onlineBaseUrl;
        }

    }

    public static boolean isTCLPkg(){
        // The two literals differ, so this returns false.
        if(TextUtils.equals("Origin","Tcl")){
            return true;
        }
        return false;
    }

    public static boolean isDevOrDebugAPK() {
        return false;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application appLN) {
        // Both static fields end up holding the same instance.
        application = appContext = appLN;
    }

    public static boolean isDevLevel() {
        // With isDevOrDebugAPK fixed at false, this reduces to the dev-mode flag stored in SpData.
        return isDevOrDebugAPK() || SpData.getDevModStatus();
    }

    public static Context getGlobalContext() {
        // Fallback chain: the app held by AppConst first, then the one given to setApplication,
        // then AppContext's instance.
        if (AppConst.getApp() != null) {
            return AppConst.getApp();
        } else if (Global.getApplication() != null) {
            return Global.getApplication();
        }
        return AppContext.getInstance();
    }

    public static String getCommonHeader() {
        return getCommonHeader(null);
    }

    public static String getCommonHeader(String sign) {
        // Builds the shared headers lazily on first use, so callers need not call initHeaders
        // first.
        if (httpHeaders == null) initHeaders();

        //动态填充参数
        httpHeaders.put("Authorization", SpData.getUserToken());
        httpHeaders.put("userId", SpData.getUserId());

        // Token and user id are refreshed into the shared map on every call, then the map is
        // copied, so the per-call sign and isLogin entries below stay out of httpHeaders and do
        // not carry into later calls.
        HashMap<String, String> headers = new HashMap<>(httpHeaders.headersMap);
        // A null or empty sign is left out; for example sign "abc" adds "sign":"abc" to the JSON,
        // while getCommonHeader() with no argument produces no sign key.
        if (!TextUtils.isEmpty(sign)) {
            headers.put("sign", sign);
        }
        //是否登录状态
        headers.put("isLogin", String.valueOf(SpData.getLoginStatus()));
        return new GsonBuilder().disableHtmlEscaping().create().toJson(headers);
    }

    public static String getEncodedCommonHeader() {
        String headerStr = getCommonHeader();
        try {
            // Form-encodes the JSON so it can travel as a single value, for example { becomes %7B
            // and spaces become +; on failure the unencoded JSON is returned.
            headerStr = URLEncoder.encode(headerStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }
        return headerStr;
    }

    public static String getSubsUrl() {
        // The base URL ends with a slash, so the path is appended directly: base B gives B +
        // "other/activity/subscription.html".
        return getBaseURL() + subsPath;
    }

    public static String getSubs_v2() {
        return getBaseURL() + subsV2Path;
    }

    public static String subsPath = "other/activity/subscription.html";
    public static String subsV2Path = "other/activity/subscription-center.html";

    public static String googlePlaySubsUrl = "https://play.google.com/store/account/subscriptions";

    public static String getGooglePlaySubsCenterUrl() {
        return googlePlaySubsUrl;
    }

    public static String getTestBaseURL3() {
        return devBaseUrl;
    }

    public static String getwriterBenefit() {
        return getBaseURL() + writerBenefitPath;
    }

    public static String getSignBookPageUrl() {
        StringBuilder builder = new StringBuilder();
        // A fixed URL that does not go through getBaseURL, so dev mode and customBaseUrl do not
        // affect it.
        builder.append("https://www.example/user_center");
        return builder.toString();
    }

    //获取支付页面
    public static String getWebRechargePageUrl() {
        // Off the online base, the page comes from the current base; on the online base it comes
        // from a fixed mobile host with the same relative path.
        if (!getBaseURL().equals(onlineBaseUrl)) {
            return getBaseURL() + webRechargePagePath;
        } else {
            return "https://m.example/" + webRechargePagePath;
        }
    }

    public static String getOPWebRPageUrl() {
        // Same host choice as getWebRechargePageUrl, using opWebPagePath.
        if (!getBaseURL().equals(onlineBaseUrl)) {
            return getBaseURL() + opWebPagePath;
        } else {
            return "https://m.example/" + opWebPagePath;
        }
    }

    public static String getThirdH5PayUrl() {
        // Same host choice as getWebRechargePageUrl, using thirdH5PayPath.
        if (!getBaseURL().equals(onlineBaseUrl)) {
            return getBaseURL() + thirdH5PayPath;
        } else {
            return "https://m.example/" + thirdH5PayPath;
        }
    }

    public static String getThirdH5SubUrl() {
        // Same host choice as getWebRechargePageUrl, using thirdH5SubPath.
        if (!getBaseURL().equals(onlineBaseUrl)) {
            return getBaseURL() + thirdH5SubPath;
        } else {
            return "https://m.example/" + thirdH5SubPath;
        }
    }

    public static String getWapPPageUrl() {
        return getBaseURL() + wapPPagePath;
    }

    /**
     * wapPPagePath and webRechargePagePath hold the same path, but getWapPPageUrl always uses the
     * current base, while getWebRechargePageUrl switches to the mobile host on the online base.
     */
    public static String wapPPagePath = "other/pay/index.m.html";
    public static String webRechargePagePath = "other/pay/index.m.html";
    public static String opWebPagePath = "other/tp/index.html";
    /**
     * incomePath and writerContractPath start with a slash because they follow the language
     * segment rather than the base URL; the other paths are appended straight to a base that ends
     * in a slash.
     */
    public static String incomePath = "/income";
    public static String splitBookQaPath = "other/static_file/splitBooksQA.html";
    public static String qaPath = "other/pay/qa.html";
    /**
     * Ends at "bookId=", so callers must append the book id; getWriterListContract returns the URL
     * without one, and writerListBannerPath likewise ends at "follow=".
     */
    public static String writerContractPath = "/agency?bookId=";
    public static String writerListBannerPath = "other/activity/bookPromotion.html?follow=";
    public static String writerBenefitPath = "recompensas_de_autores";
    public static String reportPath = "other/activity/complaint.html";
    public static String reportAuthorPath = "other/activity/report.html";
    public static String thirdH5SubPath = "other/tps/index.html";
    public static String thirdH5PayPath = "other/tppc/index.html";


    public static String getWriteUrl() {
        return getBaseURL() + "haiwai_other/static_file/write_benefis/index.html";
    }

    public static String getSignUrl() {
        return getBaseURL() + "haiwai_other/sign_in/sign_in.html";
    }

    public static String getTermUrl() {
        return getBaseURL() + "haiwai_other/static_file/term_of_use.html";
    }

    //获取PrivacyUrl
    public static String getPrivacyUrl() {
        return getBaseURL() + "haiwai_other/static_file/privacy_policy.html";
    }

    //获取DMCAUrl
    public static String getDMCAUrl() {
        return getBaseURL() + "haiwai_other/static_file/dmca.html";
    }

    //获取账号注销链接
    public static String getCancellationUrl() {
        return getBaseURL() + "other/activity/account-cancellation.html";
    }

    public static String getQaUrl() {
        return getBaseURL() + qaPath;
    }

    public static String getSplitBookQAUrl() {
        return getBaseURL() + splitBookQaPath;
    }

    public static String getSplitFactoryUrl() {
        return getBaseURL() + "other/activity/start-split-books.html";
    }

    public static String getIncomeUrl() {
        // Traced: base B and language segment L give B + L + "/income", so L itself must not end
        // in a slash.
        return getBaseURL() + LanguageUtils.getWebLanguageName() + incomePath;
    }

    public static String getWriterListBanner() {
        return getBaseURL() + writerListBannerPath;
    }

    public static String getWriterListContract() {
        // Same layout as getIncomeUrl, giving B + L + "/agency?bookId=", with the id left for the
        // caller.
        return getBaseURL() + LanguageUtils.getWebLanguageName() + writerContractPath;
    }


    public static String getReportUrl() {
        return getBaseURL() + reportPath;
    }

    public static String getReportAuthorUrl() {
        return getBaseURL() + reportAuthorPath;
    }

    //催更进度页面
    public static String getFollowUpUrl() {
        return getBaseURL() + "other/activity/updating-task.html";
    }

    public static String getDevUrl() {
        // The environment getters return their fields directly and bypass getBaseURL, so dev mode
        // and customBaseUrl have no effect on them.
        return devBaseUrl;
    }

    public static String getQat() {
        return novelApp;
    }

    public static String getDex() {
        return dexBaseUrl;
    }

    public static String getSpe() {
        return speBaseUrl;
    }

    public static String getHot() {
        return hotBaseUrl;
    }

    public static String getSit() {
        return sitBaseUrl;
    }

    public static String getYfbUrl() {
        return yfbBaseUrl;
    }

    public static void setQat(String novelApp) {
        // Replaces the value getQat returns; getBaseURL does not read it.
        Global.novelApp = novelApp;
    }

    public static void initGAID() {
        // Skips the lookup once a GAID has been stored, so later calls do nothing after the first
        // successful store.
        if (!TextUtils.isEmpty(SpData.getGAID())) return;

        // Runs the lookup through BnSchedulers.child, because
        // AdvertisingIdClient.getAdvertisingIdInfo blocks and must not be called on the main
        // thread.
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplication());
                    String id = adInfo.getId();
                    // Either of these two fixed ids is turned into an empty id, so nothing is
                    // stored or sent for it.
                    if (TextUtils.equals(id, "00000000-0000-0000-0000-000000000000") || TextUtils.equals(id, "0000-0000"))
                        id = "";
                    if (!StringUtil.isEmpty(id)) {
                        SpData.setGAID(id);
                        // The tracking-limit flag is stored next to the id as "1" or "0".
                        SpData.setGAIDLat(adInfo.isLimitAdTrackingEnabled() ? "1" : "0");
                        // Both header stores take their value from AppUtils.getGAID;
                        // Global.getHeaders() is used here without a null check, so initHeaders
                        // must have run before this task executes.
                        HttpGlobal.getInstance().putHeader("deviceId", AppUtils.getGAID());
                        Global.getHeaders().put("deviceId", AppUtils.getGAID());
                        SensorLog.getInstance().updateGnDevice();
                    }
                    // On a first install, BusEvent 10013 is posted whether or not an id was
                    // stored, and the catch below posts it too, so listeners receive it after a
                    // stored id, a blank id, or one of the three caught failures; other exceptions
                    // skip the post.
                    if (SpData.isFirstInstall()) {
                        if (LogUtils.isDebuggable()) LogUtils.d("initSplash: 发消息");
                        RxBus.getDefault().post(new BusEvent(10013));
                    }
                } catch (IOException | GooglePlayServicesNotAvailableException |
                         GooglePlayServicesRepairableException e) {
                    if (SpData.isFirstInstall()) RxBus.getDefault().post(new BusEvent(10013));
                    e.printStackTrace();
                }
            }
        });
    }

    public static HttpHeaders getHttpHeaders() {
        return httpHeaders;
    }

    public static void setHttpHeaders(HttpHeaders httpHeaders) {
        // Replaces the shared map as a whole; getCommonHeader rebuilds it only when it is null.
        Global.httpHeaders = httpHeaders;
    }

    //初始化Http请求所需要的公共参数
    public static void initHeaders() {
        // Each call builds a new map and replaces the old one, so values set by the update methods
        // are replaced by freshly read ones; all values are read from SpData and AppUtils at this
        // moment, and numbers become strings with + "".
        httpHeaders = new HttpHeaders();
        //登录之后的token
        httpHeaders.put("Authorization", SpData.getUserToken());
        //设备类型
        httpHeaders.put("platform", "ANDROID");
        //应用版本号
        httpHeaders.put("appVersion", AppUtils.getAppVersionCode() + "");
        //用户id
        httpHeaders.put("userId", SpData.getUserId());
        //渠道码
        httpHeaders.put("channelCode", AppUtils.getChannelCode());
        //包名
        httpHeaders.put("pname", AppUtils.getPkna());
        //网络状态
        httpHeaders.put("apn", AppUtils.getNetworkType() + "");
        //GAID
        httpHeaders.put("deviceId", AppUtils.getGAID());
        //android Id
        httpHeaders.put("androidId", AppUtils.getAndroidID());
        //语言
        httpHeaders.put("language", AppUtils.getLanguage());
        //应用当前设置的语言
        httpHeaders.put("currentLanguage", LanguageUtils.getCurrentLanguage());
        //平台 id
        httpHeaders.put("p", "76");

        //当前设备系统时间
        httpHeaders.put("localTime", AppUtils.getLocalTime());
        // Local time and time zone are captured here; updateLocalTime refreshes localTime later,
        // but timeZone keeps the value read now.
        httpHeaders.put("timeZone", AppUtils.getCurrentTimeZone());
        //性别
        httpHeaders.put("gender", SpData.getUserGender());

        /// ----------来源渠道参信息 开始
        //Adjust 广告 id
        httpHeaders.put("adjustAdid", SpData.getAdjustAdId());
        //地区
        httpHeaders.put("mcc", AppUtils.getTcStatus());
        //广告渠道 id
        httpHeaders.put("variableChannelCode", SpData.getVariableChannelCode());
        //广告 bid
        httpHeaders.put("variableBid", SpData.getTFBIid());
        //-----//来源渠道参信息 结束

        //系统
        httpHeaders.put("os", AppUtils.getOSInfo());
        //机型
        httpHeaders.put("model", AppUtils.getModel());
        //品牌
        httpHeaders.put("brand", AppUtils.getBrand());
        //原始分包id
        httpHeaders.put("originalChid", AppUtils.getOriginalChannelCode());
        //分包的AppsflyerId
        httpHeaders.put("afid", SpData.getAFID());
        //rom 容量
        httpHeaders.put("romSize", SpData.getRom() + "");
        //ram 容量
        httpHeaders.put("ramSize", SpData.getRam() + "");
        //硬件类型
        httpHeaders.put("hardWare", SpData.getHD());
        //屏幕宽度
        httpHeaders.put("scWidth", SpData.getSCW() + "");
        //屏幕高度
        httpHeaders.put("scHeight", SpData.getSCH() + "");
        //屏幕像素
        httpHeaders.put("scDesc", SpData.getSCDes());
        //设备形态
        httpHeaders.put("deviceType", AppUtils.getDeviceType());
        //分包渠道
        httpHeaders.put("pkgChid", SpData.getPKGChid());
        //大数据会话 id
        httpHeaders.put("bigdataSession", BnLog.getInstance().getBigDataSession());
        // The stored count is sent as a decimal string, for example 3 becomes "3".
        httpHeaders.put("appPayNowCount", SpData.getThirdPayMoreOptionsShowNum() + "");

        // 最近一次更新渠道参数的时间戳
        httpHeaders.put("lqa", SpData.getLQA() + "");

        // 渠道参数附带的 lqb 值
        httpHeaders.put("lqb", SpData.getLQB() + "");
    }

    //公共参数构建完成后，在这里设置每次可能改变的公共参数
    public static void updateUserId(String userId) {
        // Each updater below writes HttpGlobal's header first, then the shared map only if it
        // exists; a later initHeaders reads values again from SpData or AppUtils, so a userId
        // passed here is replaced by what SpData.getUserId returns.
        HttpGlobal.getInstance().putHeader("userId", userId);
        if (Global.getHttpHeaders() != null)
            Global.getHttpHeaders().put("userId", userId);
    }

    public static void updateGAID(String gaid) {
        // Stored first; both headers then take their value from AppUtils.getGAID rather than from
        // the argument.
        SpData.setGAID(gaid);
        HttpGlobal.getInstance().putHeader("deviceId", AppUtils.getGAID());
        if (Global.getHttpHeaders() != null)
            Global.getHttpHeaders().put("deviceId", AppUtils.getGAID());
    }

    public static void updateAFID(String afid) {
        HttpGlobal.getInstance().putHeader("afid", afid);
        if (Global.getHttpHeaders() != null)
            Global.getHttpHeaders().put("afid", afid);
    }

    public static void updateAdjustId(String adid) {
        HttpGlobal.getInstance().putHeader("adjustAdid", adid);
        if (Global.getHttpHeaders() != null)
            Global.getHttpHeaders().put("adjustAdid", adid);
    }

    public static void updateLocalTime() {
        // The time is read once, so both stores receive the same string.
        String localTime = AppUtils.getLocalTime();
        HttpGlobal.getInstance().putHeader("localTime", localTime);
        if (Global.getHttpHeaders() != null)
            Global.getHttpHeaders().put("localTime", localTime);
    }

    public static void updateGender() {
        String gender = SpData.getUserGender();
        HttpGlobal.getInstance().putHeader("gender", gender);
        if (Global.getHttpHeaders() != null)
            Global.getHttpHeaders().put("gender", gender);
    }

    //修改语言时更新公共参数
    public static void updateLanguage(String language) {
        HttpGlobal.getInstance().putHeader("currentLanguage", language);
        // There is no null check here: httpHeaders must already be built, otherwise this line
        // throws a NullPointerException.
        httpHeaders.put("currentLanguage", language);
    }

    //修改渠道时更新公共参数
    public static void updateChannel(String cha_id) {
        HttpGlobal.getInstance().putHeader("channelCode", cha_id);
        if (Global.getHttpHeaders() != null)
            Global.getHttpHeaders().put("channelCode", cha_id);
    }

    public static void updateAppPayNowCount(String appPayNowCount) {
        HttpGlobal.getInstance().putHeader("appPayNowCount", appPayNowCount);
        if (Global.getHttpHeaders() != null)
            Global.getHttpHeaders().put("appPayNowCount", appPayNowCount);
    }

    //根据日志记录更新GN会话id
    public static void updateBigDataSession(String bigdataSession) {
        HttpGlobal.getInstance().putHeader("bigdataSession", bigdataSession);
        if (Global.getHttpHeaders() != null)
            Global.getHttpHeaders().put("bigdataSession", bigdataSession);
    }

    //更新渠道参数
    public static void updateVariableParam(String variableChannelCode, String TFBIid, int lqb) {
        //当前时间戳
        long lqa = System.currentTimeMillis();
        // Traced: the single timestamp lqa taken above goes, with lqb, to HttpGlobal, to the
        // shared map if it is built, and to SpData, so a later initHeaders sends the same lqa and
        // lqb; variableChannelCode and TFBIid are not persisted here.
        HttpGlobal.getInstance().putHeader("variableChannelCode", variableChannelCode);
        HttpGlobal.getInstance().putHeader("variableBid", TFBIid);
        HttpGlobal.getInstance().putHeader("lqa", lqa + "");
        HttpGlobal.getInstance().putHeader("lqb", lqb + "");

        if (Global.getHttpHeaders() != null) {
            Global.getHttpHeaders().put("variableChannelCode", variableChannelCode);
            Global.getHttpHeaders().put("variableBid", TFBIid);
            Global.getHttpHeaders().put("lqa", lqa + "");
            Global.getHttpHeaders().put("lqb", lqb + "");
        }
        SpData.setLQA(lqa);
        SpData.setLQB(lqb);
    }

    /**
     * Updates the channel and book id and keeps the stored lqb.
     */
    public static void updateVariableParam(String variableChannelCode, String TFBIid) {
        // The value from getLQB is narrowed to int, and the three-argument call still sets lqa to
        // the current time.
        updateVariableParam(variableChannelCode, TFBIid, (int) SpData.getLQB());
    }

    //更新屏幕xy轴
    public static void updateSC(int scHeight, int scWidth, String scDes) {
        // The arguments come in the order height, then width, which is the reverse of the usual
        // width-then-height order.
        HttpGlobal.getInstance().putHeader("scHeight", scHeight + "");
        HttpGlobal.getInstance().putHeader("scWidth", scWidth + "");
        HttpGlobal.getInstance().putHeader("scDesc", scDes);

        if (Global.getHttpHeaders() != null) {
            Global.getHttpHeaders().put("scHeight", scHeight + "");
            Global.getHttpHeaders().put("scWidth", scWidth + "");
            Global.getHttpHeaders().put("scDesc", scDes);
        }
    }

    public static void updateHD(long rom, long ram, String hd) {
        // ROM and RAM sizes are sent as decimal strings of the long values; unlike
        // updateVariableParam, nothing is persisted here.
        HttpGlobal.getInstance().putHeader("romSize", rom + "");
        HttpGlobal.getInstance().putHeader("ramSize", ram + "");
        HttpGlobal.getInstance().putHeader("hardWare", hd);

        if (Global.getHttpHeaders() != null) {
            Global.getHttpHeaders().put("romSize", rom + "");
            Global.getHttpHeaders().put("ramSize", ram + "");
            Global.getHttpHeaders().put("hardWare", hd);
        }
    }
}
