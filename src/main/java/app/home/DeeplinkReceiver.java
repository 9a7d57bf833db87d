/*
 * Subscribes to DialogActivityModel.Info events on the RxBus. For each non-null event it opens the
 * target through Navigator.handleDeepLink, using the action type, the action and the name as the
 * title. It then removes that sticky event under the sticky_notification_fcm_data key, so the same
 * entry is not delivered again.
 */
package app.home;

import app.callback3.RxBus;
import app.util4.AppLogger;
import app.util4.Navigator;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.utils.ALog;

/**
 * RxBus subscriber receiving sticky DialogActivityModel.Info — opens the deeplink target and
 * removes the sticky entry.
 */
public final class DeeplinkReceiver extends RxBus.Subscriber {
    public final MainActivity activity;

    public DeeplinkReceiver(MainActivity activity) {
        super(DialogActivityModel.Info.class);
        this.activity = activity;
    }

    @Override
    public void onEvent(Object event) {
        DialogActivityModel.Info info = (DialogActivityModel.Info) event;
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("RxBus received CODE_STICKY_DEEPLINK_DATA");
        }
        if (info != null) {
            if (ALog.enabled){
                ALog.logError(" 推送接收bean："+info.toString());
            }
            String actionType = info.getActionType();
            String action = info.getAction();
            String title = info.getName();
            Navigator.handleDeepLink(activity, actionType, action, title);
            RxBus.getDefault().removeSticky(info, "sticky_notification_fcm_data");
        }
    }
}
