/*
 * Runs one call by kind with a target and an argument: kind 0 passes a Context and a String to
 * z6_2.Buenovela, and any other kind passes DecoderStats to an object reached through a
 * PlayerHolder's listener.
 */
package app.tasks;

import android.content.Context;

import com.applovin.impl.z6_2;

import app.audio.PlayerHolder;
import app.config.RechargeConfig;
import app.media.DecoderStats;

/** Runnable that dispatches on kind. */
public final class ListenerRemovalRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg;

    public ListenerRemovalRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                z6_2.Buenovela((Context) target, (String) arg);
                return;
            default:
                PlayerHolder playerHolder = (PlayerHolder) target;
                DecoderStats decoderStats = (DecoderStats) arg;
                // Take the stats' lock so pending updates to them are visible
                synchronized (decoderStats) {
                }
                // The listener field must be set, or the chained access below throws
                // NullPointerException.
                androidx.media3.exoplayer.l_2.novelApp_2 listener = playerHolder.listener;
                int mode = RechargeConfig.mode;
                listener.this$0.pa.p(decoderStats);
                return;
        }
    }
}
