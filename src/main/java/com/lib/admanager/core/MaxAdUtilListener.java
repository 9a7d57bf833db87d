package com.lib.admanager.core;

/** What a caller hears while an ad of the ad manager loads, shows and closes. */
public interface MaxAdUtilListener extends com.ixtarex.buenovela.max.MaxAdUtilListener {
    void loadSuccess();

    void loadErrorWithCode(int errorCode, String adMark);

    void onAdOpened();

    /** adPlaySuccess is true when the ad played through. */
    void onAdClose(boolean adPlaySuccess, String adMark);

    /** ~/max's MaxAdUtils reports the revenue too; the ad manager's callers do not use it. */
    @Override
    default void onAdClose(boolean adPlaySuccess, String adMark, double adRevenue) {
        onAdClose(adPlaySuccess, adMark);
    }

    void onAdRevenuePaid();

    void earnedReward(String adMark, int mediation);

    void failToShow(String adMark);

    /** Hands the web page the callback to answer when the ad is done. */
    void setWebCallback(String callback);
}
