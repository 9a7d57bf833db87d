/*
 * Registers a broadcast receiver that only accepts broadcasts from senders holding the Play
 * Billing library broadcast permission.
 */
package c6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class PlayBillingReceiverRegistrar {
	public static void register(Context context,
			BroadcastReceiver receiver, IntentFilter filter, int flags) {
		// A null scheduler makes onReceive run on the main thread.
		context.registerReceiver(receiver, filter,
				"com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
	}
}
