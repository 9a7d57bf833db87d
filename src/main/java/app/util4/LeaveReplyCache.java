/*
 * Static, mutable list of leave-reply models shared across the process.
 */
package app.util4;

import com.sobot.chat.api.model.SobotLeaveReplyModel;

import java.util.ArrayList;

public final class LeaveReplyCache {
    public static ArrayList<SobotLeaveReplyModel> cache = new ArrayList<>();
}
