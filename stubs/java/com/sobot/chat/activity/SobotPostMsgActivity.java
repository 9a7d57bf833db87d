// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): the leave-a-message screen (see SobotChatActivity).
package com.sobot.chat.activity;

public class SobotPostMsgActivity extends SobotChatActivity {
    @Override
    protected String title() {
        return "Leave a message";
    }
}
