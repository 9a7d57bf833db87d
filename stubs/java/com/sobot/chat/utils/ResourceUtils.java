// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): reads a string resource by its name; a missing\n// one gives its name back.
package com.sobot.chat.utils;

import android.content.Context;

public class ResourceUtils {
    public static String getResString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
