/*
 * A Kotlin Function1 that casts its argument to PackageInfo and passes it, with the stored package
 * name, to g4_2.a. A non-PackageInfo argument throws ClassCastException.
 */
package packages;

import android.content.pm.PackageInfo;

import io.privonor.core.net.g4_2;

import kotlin.jvm.functions.Function1;

public final class PackageInfoMapper implements Function1 {
    public final String packageName;
    public PackageInfoMapper(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object packageInfo) {
        return g4_2.a(packageName, (PackageInfo) packageInfo);
    }
}
