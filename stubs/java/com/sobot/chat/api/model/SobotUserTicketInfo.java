// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): a ticket, handed to the ticket screen.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class SobotUserTicketInfo implements Serializable {
    public String ticketId;
    public String title;
}
