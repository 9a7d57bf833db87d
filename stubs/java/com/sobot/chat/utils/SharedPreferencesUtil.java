// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): the SDK's stored values. Strings go to its\n// preferences; objects are kept for the life of the process.
package com.sobot.chat.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SharedPreferencesUtil {
    private static final Map<String, Object> OBJECTS = new HashMap<>();

    public static void saveStringData(Context context, String key, String value) {
        context.getSharedPreferences("sobot_config", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static synchronized void saveObject(Context context, String key, Object value) {
        OBJECTS.put(key, value);
    }

    public static synchronized Object getObject(Context context, String key) {
        return OBJECTS.get(key);
    }
}
