/*
 * Function over v4_2 values and an event invoker whose kind decides how each listener is called.
 * Kind 1 reports a timeout failure to a player listener, kind 2 null-checks a media3 analytics
 * listener, and other kinds null-check a BidMachine one.
 */
package app.tasks;

import androidx.arch.core.util.Function;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;

import util.EventInvoker;

import listeners.ActionCallbacks;

public final class InvokeTask implements Function, EventInvoker.Event, ActionCallbacks.Event {
    public final int kind;
    public InvokeTask(int kind) { this.kind = kind; }
    @Override
    public Object apply(Object obj) { return q2_2.I((v4_2) obj); }
    @Override // mediautil.EventInvoker.Event
    public void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                int i = androidx.media3.exoplayer.l_2.Lkv;
                ((Player.p_2) obj).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
                return;
            case 2:
                ((AnalyticsListener) obj).getClass();
                return;
            default:
                ((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj).getClass();
                return;
        }
    }
    /**
     * Only the task id is kept, as kind, so passing 1 here selects the timeout branch.
     */
    public InvokeTask(Object obj, Exception error, int taskId) { this.kind = taskId; }
}
