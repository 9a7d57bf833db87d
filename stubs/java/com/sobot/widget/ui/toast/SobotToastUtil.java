// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): shows a short toast.
package com.sobot.widget.ui.toast;

import android.content.Context;
import android.widget.Toast;

public class SobotToastUtil {
    public static void showToast(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
