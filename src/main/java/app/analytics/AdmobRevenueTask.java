/*
 * Runnable that reports one AdMob ad impression to Firebase Analytics and then to
 * RechargeReporter. It does nothing when RechargeReporter.shouldReportChannel() is true. The raw
 * revenue and the integer precision code from the constructor become a scaled USD value and a text
 * label, and the same bundle is logged under two event names.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import w9.HttpConfig;
import app.util4.AppLogger;

public final class AdmobRevenueTask implements Runnable {
    public final double revenue;
    public final String adSource;
    public final String adFormat;
    public final String adUnitName;
    public final int precisionType;

    public AdmobRevenueTask(String adSource, int precisionType, String adFormat, String adUnitName, double revenue) {
        this.revenue = revenue;
        this.adSource = adSource;
        this.adFormat = adFormat;
        this.adUnitName = adUnitName;
        this.precisionType = precisionType;
    }

    @Override
    public void run() {
        if (!RechargeReporter.shouldReportChannel()) {
            String platform = "admob";
            Bundle b = new Bundle();
            // Divides by one million, so a revenue of 2,500,000 becomes 2.5. The "value" key, the
            // debug log and reportAdRevenue all receive this scaled figure.
            double convertedRevenue = revenue / 1000000.0;

            b.putString("ad_platform", platform);
            b.putString("ad_source", adSource);
            b.putString("ad_format", adFormat);
            b.putString("ad_unit_name", adUnitName);
            b.putString("currency", "USD");
            b.putDouble("value", convertedRevenue);

            // Codes 0 to 3 map to names. Any other code, such as -1 or 4, is sent as "Invalid".
            String precisionStr = "Invalid";
            int precision = precisionType;
            if (precision == 0) {
                precisionStr = "UNKNOWN";
            } else if (precision == 1) {
                precisionStr = "ESTIMATED";
            } else if (precision == 2) {
                precisionStr = "PUBLISHER_PROVIDED";
            } else if (precision == 3) {
                precisionStr = "PRECISE";
            }
            b.putString("precisionType", precisionStr);

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(HttpConfig.context);
            firebaseAnalytics.logEvent("ad_impression", b);
            firebaseAnalytics.logEvent("Ad_Impression_Revenue", b);

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("[Report]   Ad_Impression_Revenue, trigger. rev = " + convertedRevenue + ", platform = " + platform);
            }

            RechargeReporter.reportAdRevenue(convertedRevenue);
        }
    }
}
