/*
 * Groups an ads format, a list of ad units and a count into one object with final fields.
 */
package app.ads.bidding;

import androidx.annotation.NonNull;

import io.bidmachine.AdsFormat;

import java.util.ArrayList;

public final class AdRequestConfig {

    @NonNull
    public final AdsFormat format;
    public final int count;
    @NonNull
    public final ArrayList adUnits;

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through here.
     */
    public AdRequestConfig(
            @NonNull AdsFormat adsFormat,
            @NonNull ArrayList adUnits,
            int count
    ) {
        this.format = adsFormat;
        this.count = count;
        this.adUnits = adUnits;
    }
}
