/*
 * Turns ad-unit configuration into Ad Manager requests and turns revenue data into waterfall
 * estimated-price messages. BannerAdapter.loadAd passes buildRequest's result straight to its ad
 * view. The paid-event tasks use toEstimatedPrice to convert an SDK AdValue. readEstimatedPrice
 * builds the same three-part price from any object by walking a field path with reflection.
 */
package ads.gam;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import app.data.ReflectionUtils;
import io.bidmachine.protobuf.Waterfall;

import java.util.Map;

public final class AdUtils {

    @NonNull
    public static AdManagerAdRequest buildRequest(@NonNull Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        String requestAgent = adUnit.getRequestAgent();
        // A null or empty request agent leaves the builder's default in place instead of sending a
        // blank agent.
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }
        // Entries with an empty key or value are skipped. For example, {"tier":"", "pos":"top"}
        // adds only pos=top. The raw entries are cast to String, so a non-String entry makes the
        // call throw ClassCastException.
        for (Map.Entry next : adUnit.getCustomTargetingMap().entrySet()) {
            String key = (String) next.getKey();
            String value = (String) next.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }
        return builder.build();
    }

    @NonNull
    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(@NonNull AdValue adValue) {
        // The value is stored in micros exactly as the SDK reports it, with no scaling. For
        // example, 1250000 micros becomes 1250000.0, not 1.25. The currency code and the precision
        // type are copied unchanged.
        return Waterfall.Result.EstimatedPrice.newBuilder().setValue(DoubleValue.newBuilder().setValue((double) adValue.getValueMicros()).build()).setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build()).setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build()).build();
    }

    /**
     * Reads the price fields of an object reached through the given field path; returns null when none is set
     * or reading fails.
     */
    @Nullable
    @WorkerThread
    public static Waterfall.Result.EstimatedPrice readEstimatedPrice(@NonNull Object obj, @NonNull String[] strArr) {
        Double value;
        try {
            // A null object at the end of the path means there is no price to read.
            Object target = ReflectionUtils.readPath(obj, strArr);
            if (target == null) {
                return null;
            }
            // Each field is read on its own. A field holding an unexpected type throws
            // ClassCastException, and the catch below turns that into null.
            Integer precision = (Integer) ReflectionUtils.readField(target, target.getClass(), "b");
            String currency = (String) ReflectionUtils.readField(target, target.getClass(), "c");
            // Taking any Number lets Integer, Long or Double values widen to double.
            Number number = (Number) ReflectionUtils.readField(target, target.getClass(), "d");
            if (number != null) {
                value = Double.valueOf(number.doubleValue());
            } else {
                value = null;
            }
            // If all three parts are missing, the method returns null rather than an empty
            // message. Otherwise only the non-null parts are set, so a result may hold, for
            // example, only a currency.
            if (precision == null && currency == null && value == null) {
                return null;
            }
            Waterfall.Result.EstimatedPrice.Builder newBuilder = Waterfall.Result.EstimatedPrice.newBuilder();
            if (value != null) {
                newBuilder.setValue(DoubleValue.newBuilder().setValue(value.doubleValue()).build());
            }
            if (currency != null) {
                newBuilder.setCurrency(StringValue.newBuilder().setValue(currency).build());
            }
            if (precision != null) {
                newBuilder.setPrecision(UInt32Value.newBuilder().setValue(precision.intValue()).build());
            }
            return newBuilder.build();
        } catch (Throwable unused) {
            return null;
        }
    }
}
