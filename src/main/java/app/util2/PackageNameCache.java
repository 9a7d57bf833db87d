/*
 * Caches the app package name in a static field, with "-1" meaning it has not been loaded yet.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

/**
 * 缓存应用包名称的工具类
 *
 */
public final class PackageNameCache {

    public static String packageName = "-1";

    /**
     * 获取应用包名称的静态方法
     *
     * @param context 应用程序上下文
     * @return 应用包名
     */
    public static String get(final Context context) {

        // Once set, the cached value is returned and the context is ignored.
        if (!TextUtils.equals(packageName, "-1")) {
            return packageName;
        }
        // A null context caches "", which differs from "-1", so later calls keep returning "" even
        // when given a context.
        packageName = context == null ? "" : context.getPackageName();
        return packageName;
    }

}
