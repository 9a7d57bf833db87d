// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): the ticket screen (see SobotChatActivity).
package com.sobot.chat.activity;

public class SobotTicketDetailActivity extends SobotChatActivity {
    @Override
    protected String title() {
        return "Ticket";
    }
}
