// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): the id of this device.
package com.sobot.chat.utils;

import android.content.Context;
import android.provider.Settings;

public class CommonUtils {
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
