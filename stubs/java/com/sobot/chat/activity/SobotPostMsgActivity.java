// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): the leave-a-message screen (see SobotChatActivity).
package com.sobot.chat.activity;

public class SobotPostMsgActivity extends SobotChatActivity {
    /** Takes a picked attachment; the stand-in's screen sends no message, so it is dropped. */
    public static void io(SobotPostMsgActivity activity, android.net.Uri uri) {
    }

    @Override
    protected String title() {
        return "Leave a message";
    }
}
