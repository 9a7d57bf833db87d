package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callback3.RxBus;
import app.util4.EventMessage;

/**
 * Registered by MainActivity for the chat SDK's "sobot_unreadCountBrocast". A positive unread count
 * is posted as event 10031, as MainActivity.checkSobotUnread does.
 */
public final class UnreadCountReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getIntExtra("noReadCount", 0) > 0) {
            RxBus.getDefault().post(new EventMessage(10031, 2));
        }
    }
}
