/*
 * Callbacks passed to the MaxAdUtils load and show calls, covering open, close, reward, show
 * failure, load result, revenue and web-callback events.
 */
package com.ixtarex.buenovela.max;

public interface MaxAdUtilListener {

    void onAdOpened();  // 广告页面打开了

    void onAdClose(boolean playCompletion, String adPosition, double adRevenue); //播放第三方广告页面已经关闭
    void earnedReward(String name, int amount); // 获得奖励

    void failToShow(String adPosition);

    void loadSuccess();
    void loadErrorWithCode(int errorCode, String message);

    void onAdRevenuePaid();

    void setWebCallback(String callBackMethod);
}
