/*
 * Runnable that reports one AppLovin ad impression to Firebase Analytics under two event names and
 * then forwards the revenue to RechargeReporter. It does nothing when
 * RechargeReporter.shouldReportChannel() is true. Unlike the AdMob task, the revenue is passed on
 * unscaled and no precision label is added.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import c6.BundleHelper;
import w9.HttpConfig;
import app.util4.AppLogger;

public final class AppLovinRevenueTask implements Runnable {
    public final String adSource;
    public final String adFormat;
    public final String adUnitName;
    public final double revenue;

    public AppLovinRevenueTask(String adSource, String adFormat, double revenue, String adUnitName) {
        this.adSource = adSource;
        this.adFormat = adFormat;
        this.adUnitName = adUnitName;
        this.revenue = revenue;
    }

    @Override
    public void run() {
        if (!RechargeReporter.shouldReportChannel()) {
            String platform = "appLovin";
            // The bundle starts out from BundleHelper already holding ad_platform, and the
            // remaining keys are added to it.
            Bundle b = BundleHelper.createBundle("ad_platform", platform);
            b.putString("ad_source", adSource);
            b.putString("ad_format", adFormat);
            b.putString("ad_unit_name", adUnitName);
            // No scaling is applied, so a revenue of 0.004 is logged and reported as 0.004.
            double value = revenue;
            b.putDouble("value", value);
            b.putString("currency", "USD");

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(HttpConfig.context);
            firebaseAnalytics.logEvent("ad_impression", b);
            firebaseAnalytics.logEvent("Ad_Impression_Revenue", b);

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("[Report]   Ad_Impression_Revenue, trigger. rev = " + value + ", platform = " + platform);
            }

            RechargeReporter.reportAdRevenue(value);
        }
    }
}
