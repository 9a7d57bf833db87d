// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): the SDK entry point. Settings are kept; opening the chat\n// or the message form starts the stand-in's own plain screen; there are never unread replies.\n// Nothing is sent.
package com.sobot.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sobot.chat.activity.SobotChatActivity;
import com.sobot.chat.activity.SobotPostMsgActivity;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.ZhiChiInitModeBase;
import com.sobot.chat.listener.SobotNoReadLeaveReplyListener;
import com.sobot.chat.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ZCSobotApi {
    private static final Set<Integer> switchMarks = new HashSet<>();
    private static String language;
    private static int scopeTime;
    private static boolean connected;

    /**
     * The SDK uses the app key to start a session; this stub ignores it and only stores an init
     * model with an empty company id and the partner id as uid.
     */
    public static void initSobotSDK(Context context, String appKey, String partnerId) {
        SharedPreferencesUtil.saveObject(context, "sobot_last_current_initModel", new ZhiChiInitModeBase("", partnerId));
    }

    public static void setSwitchMarkStatus(int mark, boolean enabled) {
        if (enabled) {
            switchMarks.add(mark);
        } else {
            switchMarks.remove(mark);
        }
    }

    public static void setScope_time(Context context, int time) {
        scopeTime = time;
    }

    public static void setInternationalLanguage(Context context, String language, boolean refresh) {
        ZCSobotApi.language = language;
    }

    /**
     * Empty here, so no message notifications are set up, unlike the SDK.
     */
    public static void setNotificationFlag(Context context, boolean enabled, int smallIcon, int largeIcon) {
    }

    public static void setEvaluationCompletedExit(Context context, boolean exit) {
    }

    public static void openZCChat(Context context, Information info) {
        open(context, SobotChatActivity.class, info);
    }

    public static void openLeave(Context context, Information info, boolean isOnlyShowTicket) {
        open(context, SobotPostMsgActivity.class, info);
    }

    private static void open(Context context, Class<?> screen, Information info) {
        connected = true;
        Intent intent = new Intent(context, screen);
        intent.putExtra(SobotChatActivity.EXTRA_INFO, info);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void checkIMConnected(Context context, String partnerId) {
    }

    public static void closeIMConnection(Context context) {
        connected = false;
    }

    public static void getLastLeaveReplyMessage(Context context, String partnerId, SobotNoReadLeaveReplyListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoReadLeaveReplyListener(new ArrayList<>()));
    }

    public static int getUnReadMessage(Context context, String partnerId) {
        return 0;
    }
}
