/*
 * Declares, without any bodies, the operations a subclass must supply: login, recharge and
 * subscription, rewarded and offerwall ads, sharing, logging, navigation and page-closing calls,
 * going by their signatures. Ten declarations carry Android's @JavascriptInterface annotation. A
 * WebView requires that annotation before page JavaScript may call a method of an object added
 * with addJavascriptInterface. Nearly every operation takes one string, often named json or data,
 * and most return nothing.
 */
package com.ixtarex.buenovela.web;

import android.webkit.JavascriptInterface;

/**
 * By Java's rules, an annotation on an abstract method is not inherited by the method that
 * overrides it, so each implementation carries only the annotations it declares itself.
 */
public abstract class BaseManager {

    /**
     * callClient and getSignHeader have no annotation here; getSignHeader hands a string back to
     * its caller.
     */
    public abstract void callClient(String data);

    public abstract String getSignHeader(String data);

    /**
     * The only declaration in this class that returns boolean.
     */
    @JavascriptInterface
    public abstract boolean isHasLogin(String data);


    @JavascriptInterface
    public abstract void openRechargeList(String json);

    public abstract void startPlayRewardedAdMaxAdmob(String json);

    public abstract void startLoadRewardedAdCacheMaxAdmob(String json);

    public abstract void initTapjoyOfferwallAd(String json);

    public abstract void tapjoyOfferwallAdClick(String json);

    public abstract void initPlayTimeOfferwallAd(String json);

    public abstract void playTimeOfferwallAdClick(String json);

    /**
     * Takes no argument, as do closePage, keyboardCannotSlideFullScreen, getAdRevenue,
     * closePageAndNotifyFrontPage, isCancelledAccount and notiRewardComplate.
     */
    public abstract void keyboardCannotSlide();

    @JavascriptInterface
    public abstract void toLogin(String data);

    @JavascriptInterface
    public abstract void closePage();

    public abstract void ShareByDirect(String data);

    public abstract void ShareByDialog(String data);

    public abstract void closeDialog(String data);

    public abstract void keyboardCannotSlideFullScreen();

    @JavascriptInterface
    public abstract void openSearch(String data);

    /**
     * Annotated and argument-free, so the returned string is the only data passed.
     */
    @JavascriptInterface
    public abstract String getAdRevenue();

    @JavascriptInterface
    public abstract void openReadRecord(String data);

    public abstract void logPv(String data);

    public abstract void logClick(String data);

    public abstract void logExposureClick(String data);

    public abstract void logEvent(String data);

    public abstract void closePageAndNotifyFrontPage();

    public abstract void openBook(String data);

    public abstract void signInResult(String data);

    /**
     * Unlike most neighbours, this returns a string for the data it receives.
     */
    public abstract String webViewIsOpenNoti(String data);

    public abstract void openLoginPage(String data);

    public abstract void signSuccess(String data);

    public abstract void doneTask(String data);

    public abstract void enterGooglePlaySubs(String data);

    @JavascriptInterface
    public abstract void openToSign(String data);

    public abstract void openDeepLink(String data);

    public abstract void exitApp(String data);

    public abstract void logSensor(String data);

    public abstract void openMainPage(String data);

    public abstract void giftMember(String data);

    public abstract void dialogWebShow(String data);

    /**
     * This and initRechargeSkuDetails both take a json string and return a string.
     */
    public abstract String initSubscribeSkuDetails(String json);

    public abstract String initRechargeSkuDetails(String json);

    public abstract void submitSubscribe(String json);

    public abstract void initSubscribeStyle(String json);

    public abstract void initSubscribeSwitch(String json);

    public abstract void initSubscribeSwitchAndShowText(String json);

    public abstract void restoreSubscribe(String json);

    public abstract void OpenAppSetting(String json);

    public abstract void popImgResult(String json);

    public abstract void toSubscribe(String json);

    @JavascriptInterface
    public abstract void closePageNeedRefresh(String json);

    public abstract void hideRightTitle(String json);

    public abstract void showRightTitle(String json);

    public abstract void startPlayRewardedAd(String json);

    public abstract void startLoadRewardedAdCache(String json);

    public abstract void showGooglePraiseDialog(String json);

    public abstract void activityPageClick(String json);

    @JavascriptInterface
    public abstract void toAmountRecharge(String json);

    public abstract void isShowNativeAds(String json);

    public abstract void isCancelledAccount();

    public abstract void closeAndIntoCreatePage(String json);
    public abstract void closeAndIntoCreateChapterPage(String json);

    /**
     * The only declaration with two parameters; url and timestamp arrive as separate strings and a
     * string is returned.
     */
    public abstract String getNewSign(String url, String timestamp);
    public abstract void chooseBrowserOpen(String url);

    public abstract void notifyRechargeResult(String json);

    public abstract void showNavAnimation(String url);
    public abstract void closeNavAnimation(String url);
    /**
     * Overriding requires this exact spelling, notiRewardComplate.
     */
    public abstract void notiRewardComplate();
    public abstract void signBackNotification(String url);

    public abstract void goStories(String url);

    public abstract void toastAlone(String json);

}
