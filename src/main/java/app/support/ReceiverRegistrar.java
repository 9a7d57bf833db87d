/*
 * Static helper that registers the receiver for the filter on the activity through the
 * registerReceiver overload that takes flags.
 */
package app.support;

import android.app.Activity;
import android.content.IntentFilter;

import recharge.ReceiverHelper;

public final class ReceiverRegistrar {
    public static void register(Activity activity, ReceiverHelper.Receiver receiver, IntentFilter filter) {
        // 2 is Context.RECEIVER_EXPORTED
        activity.registerReceiver(receiver, filter, 2);
    }
}
