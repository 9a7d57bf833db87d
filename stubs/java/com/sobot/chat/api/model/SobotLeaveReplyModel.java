// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): a reply to a left message.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class SobotLeaveReplyModel implements Serializable {
    public String ticketTitle;
    public String replyContent;

    public String getTicketTitle() {
        return ticketTitle;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
