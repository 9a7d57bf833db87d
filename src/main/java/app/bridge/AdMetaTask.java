/*
 * Runnable that defers one of two calls chosen by kind: 0 passes target and extra to W1.b as a W1
 * and an AdMetaInfo, and any other kind passes them to AsyncCall.a as an AtomicBoolean and an
 * AsyncCall.
 */
package app.bridge;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.W1;

import io.privonor.executor.AsyncCall;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdMetaTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public AdMetaTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Casts happen only when run, so a target or extra of the wrong type for the kind throws
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                W1.b((W1) this.target, (AdMetaInfo)this.extra);
                return;
            default:
                AsyncCall.a((AtomicBoolean) this.target, (AsyncCall) this.extra);
                return;
        }
    }
}
