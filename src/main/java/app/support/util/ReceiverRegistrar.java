/*
 * Registers a broadcast receiver with RECEIVER_EXPORTED, so broadcasts from other apps that match
 * the filter can reach it.
 */
package app.support.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import android.content.BroadcastReceiver;

public final class ReceiverRegistrar {

    public static Intent register(Context context, BroadcastReceiver receiver,
                                  IntentFilter filter) {
        // Returns the current sticky broadcast that matches the filter, or null if there is none.
        return context.registerReceiver(
                receiver,
                filter,
                Context.RECEIVER_EXPORTED
        );
    }
}
