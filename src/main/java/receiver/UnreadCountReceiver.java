package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callback3.RxBus;
import app.util4.EventMessage;

/**
 * Receives the chat SDK's unread count broadcast ("sobot_unreadCountBrocast") that the home screen
 * registers for, and posts the same event that checkSobotUnread posts when replies are unread.
 */
public final class UnreadCountReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getIntExtra("noReadCount", 0) > 0) {
            RxBus.getDefault().post(new EventMessage(10031, 2));
        }
    }
}
