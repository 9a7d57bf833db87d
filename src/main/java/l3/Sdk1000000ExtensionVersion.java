/*
 * Returns the platform-reported version of the SDK extension with identifier 1000000.
 */
package l3;

import android.os.ext.SdkExtensions;

public final class Sdk1000000ExtensionVersion {

    public static int get() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
