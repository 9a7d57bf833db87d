/*
 * Captures an initializer, context, app id and listener so that the static
 * VungleInitializer.Buenovela call can run later as a Runnable.
 */
package vungle;

import android.content.Context;

import com.vungle.ads.internal.VungleInitializer;

import core.Lazy;

public final class VungleInitTask implements Runnable {
    public final VungleInitializer initializer;
    public final Context context;
    public final String appId;
    /**
     * Held as Object but only ever a Lazy or null, since only the constructor assigns it; run
     * casts it back.
     */
    public final Object listener;

    public VungleInitTask(VungleInitializer initializer, Context context, String appId, Lazy listener) {
        this.initializer = initializer;
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        VungleInitializer.Buenovela(this.initializer, this.context, this.appId, (Lazy) this.listener);
    }
}
