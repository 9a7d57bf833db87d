/*
 * Works out once, when the class loads, whether the device reports manufacturer Amazon and one of
 * two listed models.
 */
package bu;

import android.os.Build;

import features.MediaFeature;

import io.bidmachine.media3.common.util.UnstableApi;

@UnstableApi
public final class DeviceQuirks implements MediaFeature {

    public static final boolean IS_FIRE_TV;

    static {
        boolean fireTv = "Amazon".equals(Build.MANUFACTURER) && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));
        IS_FIRE_TV = fireTv;
    }
}
