/*
 * Tracks whether the device screen is on and passes screen on/off broadcasts to per-view
 * listeners. The first call to register reads the current state from PowerManager and registers
 * one shared receiver on the application context; later calls do nothing. Each broadcast updates
 * screenOn under the class lock, then calls every listener in viewListeners while holding that
 * map's lock. Views are weak keys, so an entry disappears once its view is garbage collected.
 */
package app.vast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.WeakHashMap;

public final class ScreenStateMonitor {

    /**
     * Code that adds or removes entries should lock this map, the same lock onReceive holds while
     * iterating, or the loop can throw ConcurrentModificationException.
     */
    @NonNull
    @VisibleForTesting
    public static final WeakHashMap<View, ScreenListener> viewListeners = new WeakHashMap<>();
    @NonNull
    public static final BroadcastReceiver receiver =
            new BroadcastReceiver() {
                @Override
                public final void onReceive(Context context, Intent intent) {
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                    synchronized (ScreenStateMonitor.class) {
                        // Any action other than SCREEN_ON is treated as off; screenFilter admits
                        // only ON and OFF.
                        screenOn = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
                    }
                    synchronized (viewListeners) {
                        for (ScreenListener listener: viewListeners.values()) {
                            listener.onScreenChanged();
                        }
                    }
                }
            };
    @NonNull
    public static final IntentFilter screenFilter = new IntentFilter();
    public static boolean registered = false;
    public static boolean screenOn = false;

    public static synchronized void register(@NonNull Context context) {
        if (!registered) {
            synchronized (ScreenStateMonitor.class) {
                if (!registered) {
                    screenOn = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isScreenOn();
                    // The receiver is registered on the application context, so it is not tied to
                    // the caller's activity lifetime.
                    context.getApplicationContext().registerReceiver(receiver, screenFilter);
                    registered = true;
                }
            }
        }
    }

    public interface ScreenListener {
        void onScreenChanged();
    }

    static {
        // The filter is filled during class initialization, before register can pass it to
        // registerReceiver.
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
    }
}
