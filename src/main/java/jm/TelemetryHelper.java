/*
 * Reads the lpTelemetryControlInfo parcelable extra from an intent as the given type and returns
 * it as Object.
 */
package jm;

import android.content.Intent;

import com.inmobi.media.ab_2;

public final class TelemetryHelper {

    public static Object getTelemetryControlInfo(Intent intent) {
        return intent.getParcelableExtra("lpTelemetryControlInfo", ab_2.class);
    }
}
