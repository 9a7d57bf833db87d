/*
 * Returns the platform-reported version of SDK extension 31 through SdkExtensions.
 */
package l3;

import android.os.ext.SdkExtensions;

/**
 * @see SdkExtensionVersion
 */
public final class Sdk31ExtensionVersion {

    public static int get() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
