/*
 * Runnable with two jobs by kind: 0 passes an na_2 and an Activity to la_2.a, and any other kind
 * forwards a LoadError to the listener held by the target's outer object, using a window index and
 * period id taken from a Pair.
 */
package app.bridge;

import android.app.Activity;
import android.util.Pair;

import com.inmobi.media.la_2;
import com.inmobi.media.na_2;

import app.media.LoadError;

public final class MediaPrepareTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object extra2;

    public MediaPrepareTask(Object target, int kind, Object extra, Object extra2) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind == 0) {
            la_2.a((la_2) this.target, (na_2)this.extra, (Activity)this.extra2);
            return;
        }
        io.bidmachine.media3.exoplayer.source.io_2 listener = ((io.bidmachine.media3.exoplayer.io_2.Buenovela_2) this.target).this$0.w;
        // extra must be a Pair whose first is an Integer window index and whose second is the
        // period id; a null first throws on unboxing.
        Pair pair = (Pair) this.extra;
        int windowIndex = (Integer) pair.first;
        io.bidmachine.media3.exoplayer.source.w_2.novelApp_2 periodId = (io.bidmachine.media3.exoplayer.source.w_2.novelApp_2) pair.second;
        // getClass() here only throws NullPointerException for a null period id, before the
        // listener is called.
        periodId.getClass();
        listener.pqj(windowIndex, periodId, (LoadError) this.extra2);
    }
}
