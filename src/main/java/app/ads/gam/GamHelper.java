/*
 * Helpers that turn ad unit settings into an Ad Manager request and turn SDK price data into
 * EstimatedPrice messages. buildRequest copies the request agent and custom targeting, skipping
 * empty values. Three public converters share one implementation for AdValue objects, while
 * readEstimatedPrice walks a field path on a loaded ad and builds a price from whichever fields it
 * finds, returning null on any failure.
 */
package app.ads.gam;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.protobuf.Waterfall.Result.EstimatedPrice;

import app.data.ReflectionUtils;

import java.util.Map;

public final class GamHelper {

    @NonNull
    public static AdManagerAdRequest buildRequest(@NonNull Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();


        // An empty or null agent is not set on the builder at all.
        String requestAgent = adUnit.getRequestAgent();
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }


        for (Map.Entry<String, String> entry : adUnit.getCustomTargetingMap().entrySet()) {
            String key = entry.getKey();
            String v = entry.getValue();
            // Entries with an empty key or value are skipped; for example {"genre": "", "lang":
            // "en"} adds only lang.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(v)) {
                builder.addCustomTargeting(key, v);
            }
        }

        return builder.build();
    }

    @NonNull
    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(@NonNull AdValue adValue) {
        // The value field holds the micros amount unchanged as a double, so 1500000 micros becomes
        // 1500000.0, not 1.5.
        return EstimatedPrice.newBuilder()
                .setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build())
                .setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build())
                .setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build())
                .build();
    }

    /** The names other callers convert an AdValue under; the same as toEstimatedPrice. */
    @NonNull
    public static Waterfall.Result.EstimatedPrice fromAdValue(@NonNull AdValue adValue) {
        return toEstimatedPrice(adValue);
    }

    @NonNull
    public static Waterfall.Result.EstimatedPrice toPrice(@NonNull AdValue adValue) {
        return toEstimatedPrice(adValue);
    }

    // Follows the field path to the ad value and reads its precision, currency and value fields
    @Nullable
    @WorkerThread
    public static Waterfall.Result.EstimatedPrice readEstimatedPrice(@NonNull Object loadedAd, @NonNull String[] path) {
        try{
            // Null at the end of the path means no price; any reflection error or wrong cast below
            // is caught and also yields null.
            Object adValue = ReflectionUtils.getNestedField(loadedAd, path);
            if (adValue == null) {
                return null;
            }

            Integer precision = (Integer) ReflectionUtils.getFieldValue(adValue, adValue.getClass(), "b");
            String currency = (String) ReflectionUtils.getFieldValue(adValue, adValue.getClass(), "c");
            Number micros = (Number) ReflectionUtils.getFieldValue(adValue, adValue.getClass(), "d");

            Double value = micros != null ? micros.doubleValue() : null;
            // Only when all three fields are missing is there nothing to report.
            if (precision == null && currency == null && value == null) {
                return null;
            }

            // Sets just the fields that were found, so a result may carry a currency with no
            // value; a Long of 2500000 micros gives value 2500000.0.
            EstimatedPrice.Builder builder = EstimatedPrice.newBuilder();
            if (value != null) {
                builder.setValue(DoubleValue.newBuilder().setValue(value).build());
            }
            if (currency != null) {
                builder.setCurrency(StringValue.newBuilder().setValue(currency).build());
            }
            if (precision != null) {
                builder.setPrecision(UInt32Value.newBuilder().setValue(precision).build());
            }
            return builder.build();
        } catch (Throwable throwable) {
            return null;
        }
    }
}
