package com.lib.admanager.core;

/** What a caller hears while an ad of the ad manager loads, shows and closes. */
public interface MaxAdUtilListener {
    void loadSuccess();

    void loadErrorWithCode(int errorCode, String adMark);

    void onAdOpened();

    /** adPlaySuccess is true when the ad played through. */
    void onAdClose(boolean adPlaySuccess, String adMark);

    void onAdRevenuePaid();

    void earnedReward(String adMark, int mediation);

    void failToShow(String adMark);

    /** Hands the web page the callback to answer when the ad is done. */
    void setWebCallback(String callback);
}
