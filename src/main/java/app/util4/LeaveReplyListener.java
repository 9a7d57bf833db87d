/*
 * Handles unread leave-replies from the Sobot SDK for MainActivity. It compares the first incoming
 * reply's content with the first cached one. A match reports the cached count with no
 * notification. Otherwise the cache is replaced with the new list, the new count is reported and a
 * notification that opens SplashActivity is posted. Null or empty input reports 0.
 */
package app.util4;

import android.text.TextUtils;

import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.sobot.chat.api.model.SobotLeaveReplyModel;
import com.sobot.chat.api.model.ZhiChiInitModeBase;
import com.sobot.chat.listener.SobotNoReadLeaveReplyListener;
import com.sobot.chat.utils.NotificationUtils;
import com.sobot.chat.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服未读留言回复监听器
 */
public final class LeaveReplyListener implements SobotNoReadLeaveReplyListener {
    public final MainActivity activity;
    public final MainActivity.UnreadReplyCallback callback;
    public final ZhiChiInitModeBase initMode;

    public LeaveReplyListener(MainActivity activity, MainActivity.UnreadReplyCallback callback, ZhiChiInitModeBase initMode) {
        this.activity = activity;
        this.callback = callback;
        this.initMode = initMode;
    }

    @Override
    public void onNoReadLeaveReplyListener(List<SobotLeaveReplyModel> list) {
        MainActivity activity = this.activity;
        // For a destroyed activity it returns without calling the callback, so no count is
        // delivered.
        if (CommonUtils2.isActivityDestroyed(activity)) {
            return;
        }
        MainActivity.UnreadReplyCallback callback = this.callback;
        // A null or empty list reports 0 and leaves the cache as it was.
        if (list != null && list.size() > 0) {
            SobotLeaveReplyModel obj = list.get(0);
            // Lists are matched by the first reply's content only. For example, with 3 cached
            // entries starting "hi", a new list of 5 starting "hi" still reports 3, and no
            // notification is shown.
            if (LeaveReplyCache.cache.size() > 0
                    && (!TextUtils.isEmpty(obj.replyContent) &&
                    obj.replyContent.equals(LeaveReplyCache.cache.get(0).replyContent))) {
                callback.onUnreadCount(LeaveReplyCache.cache.size());
            } else {
                ArrayList<SobotLeaveReplyModel> cache = LeaveReplyCache.cache;
                // The cache field is public and non-final, so it is rebuilt if it was set to null.
                if (cache == null) {
                    LeaveReplyCache.cache = new ArrayList<>();
                } else {
                    cache.clear();
                }
                LeaveReplyCache.cache.addAll(list);
                callback.onUnreadCount(LeaveReplyCache.cache.size());
                // The count has already been delivered, so a notification failure is only logged.
                try {
                    String channelName = ResourceUtils.getResString(activity,
                            "sobot_notification_tip_title");
                    // Uses notification id 1001; company id and uid are empty strings when
                    // initMode is null.
                    NotificationUtils.createLeaveReplyNotification(activity, obj.getTicketTitle(),
                            obj.getReplyContent(),
                            channelName, 1001, initMode == null ? "" : initMode.getCompanyId(),
                            initMode == null ? "" : initMode.getUid(),
                            obj, SplashActivity.class);
                } catch (Exception e) {
                    AppLogger.logDebug("sobot exception");
                }
            }
        } else {
            callback.onUnreadCount(0);
        }
    }
}
