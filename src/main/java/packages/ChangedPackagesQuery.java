/*
 * Asks the package manager for package changes since sequence number 0, the earliest possible
 * point.
 */
package packages;

import android.content.pm.ChangedPackages;
import android.content.pm.PackageManager;

public final class ChangedPackagesQuery {
    public static ChangedPackages query(PackageManager packageManager) {
        return packageManager.getChangedPackages(0);
    }
}
