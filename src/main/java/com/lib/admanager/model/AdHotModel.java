package com.lib.admanager.model;

/** The warm-start ads config: the ad shown when the app comes back, and the exchange interstitial. */
public class AdHotModel {
    private WebScreenAdVo hotStartAdInfo;
    private WebScreenAdVo exchangeAdInfo;

    public WebScreenAdVo getHotStartAdInfo() {
        return hotStartAdInfo;
    }

    public WebScreenAdVo getExchangeAdInfo() {
        return exchangeAdInfo;
    }
}
