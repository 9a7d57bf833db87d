// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here).
package com.sobot.chat.listener;

import com.sobot.chat.api.model.SobotLeaveReplyModel;

import java.util.List;

public interface SobotNoReadLeaveReplyListener {
    void onNoReadLeaveReplyListener(List<SobotLeaveReplyModel> list);
}
