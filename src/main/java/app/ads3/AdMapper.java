/*
 * Converts between Google Ad Manager SDK objects and BidMachine waterfall protobuf messages.
 * buildRequest turns a waterfall ad unit into an ad request. extractEstimatedPrice follows a chain
 * of field names from a loaded ad by reflection and reads the price parts it finds.
 * toEstimatedPrice maps a paid-event AdValue into the same EstimatedPrice message. All methods are
 * static and share no state.
 */
package app.ads3;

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

import java.util.Map;

import app.data.ReflectionUtils;

public final class AdMapper {

    /**
     * Copies the ad unit's request agent and its custom-targeting pairs into a new builder. An
     * empty agent is left unset, and a pair is skipped if its key or value is empty, so
     * {"a":"1","b":""} adds only a=1.
     */
    @NonNull
    public static AdManagerAdRequest buildRequest(@NonNull Waterfall.Configuration.AdUnit adUnit) {
        final AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        final String requestAgent = adUnit.getRequestAgent();
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }
        for (Map.Entry<String, String> entry : adUnit.getCustomTargetingMap().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }
        return builder.build();
    }

    /**
     * Reaches an inner object from target through ReflectionUtils.getNestedField using candidates.
     * It then reads that object's fields "b", "c" and "d" as precision, currency and value. The
     * result is null when the object is missing, when all three fields are null, or when any
     * Throwable occurs, such as a failed cast or a missing field. Only the non-null parts are set,
     * so a value of 1500 with no currency gives a price of 1500.0 with no currency field.
     */
    @Nullable
    @WorkerThread
    public static Waterfall.Result.EstimatedPrice extractEstimatedPrice(@NonNull Object target, @NonNull String[] candidates) {
        Object responseInfo;
        try {
            responseInfo = ReflectionUtils.getNestedField(target, candidates);
            if (responseInfo == null) {
                return null;
            }

            Integer precisionType = (Integer) ReflectionUtils.getField(
                    responseInfo,
                    responseInfo.getClass(),
                    "b");

            String currencyCode = (String) ReflectionUtils.getField(
                    responseInfo,
                    responseInfo.getClass(),
                    "c");

            Number valueMicros = (Number) ReflectionUtils.getField(
                    responseInfo,
                    responseInfo.getClass(),
                    "d");

            // The number is widened to double as it is, with no scaling, which matches
            // toEstimatedPrice storing raw value micros.
            final Double value = valueMicros != null
                    ? valueMicros.doubleValue()
                    : null;

            if (precisionType == null && currencyCode == null && value == null) {
                return null;
            }

            final Waterfall.Result.EstimatedPrice.Builder builder =
                    Waterfall.Result.EstimatedPrice.newBuilder();
            if (value != null) {
                builder.setValue(DoubleValue.newBuilder().setValue(value).build());
            }
            if (currencyCode != null) {
                builder.setCurrency(StringValue.newBuilder().setValue(currencyCode).build());
            }
            if (precisionType != null) {
                builder.setPrecision(UInt32Value.newBuilder().setValue(precisionType).build());
            }

            return builder.build();
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Unlike extractEstimatedPrice, this sets all three fields from the AdValue. The value stays
     * in micros, so 250000 micros becomes 250000.0.
     */
    @NonNull
    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(@NonNull AdValue adValue) {
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(
                        DoubleValue.newBuilder()
                                .setValue(adValue.getValueMicros())
                                .build()
                )
                .setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build())
                .setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build())
                .build();
    }
}
