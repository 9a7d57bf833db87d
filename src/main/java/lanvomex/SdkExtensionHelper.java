/*
 * Asks android.os.ext.SdkExtensions for one extension version; that class exists only on devices
 * at API level 30 or later.
 */
package lanvomex;

import android.os.ext.SdkExtensions;

public final class SdkExtensionHelper {
    // Extension level of API 30.
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
