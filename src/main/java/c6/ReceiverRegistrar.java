/*
 * Registers a broadcast receiver, passing flags through to the platform call that takes flags.
 */
package c6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar {
	public static void register(Context context,
			BroadcastReceiver receiver, IntentFilter filter, int flags) {
		context.registerReceiver(receiver, filter, flags);
	}
}
