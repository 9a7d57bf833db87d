package vungle;

import android.content.Context;

/**
 * 删除 Vungle SDK 的 SharedPreferences。
 */
public final class VungleCleaner {

    public static void clear(Context sdkContext) {
        // deleteSharedPreferences needs API 24. A null context throws.
        sdkContext.deleteSharedPreferences("com.vungle.sdk");
    }
}
