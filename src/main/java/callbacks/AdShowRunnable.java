/*
 * Runnable that takes the listener from the wrapped f_2 view and, if one is set, tells the owning
 * AdLoader's view holder that the ad is ready.
 */
package callbacks;

import io.bidmachine.rendering.internal.view.f_2;

import adview.AdLoader;

public final class AdShowRunnable implements Runnable {
    public final f_2 source;

    public AdShowRunnable(f_2 source) {
        this.source = source;
    }

    @Override
    public final void run() {
        f_2.p_2 listener = source.o;
        if (listener != null) {
            AdLoader loader = ((AdLoader.LoaderCallback) listener).outer;
            // onReady runs only when tryUpdate(true) returns true. A false result skips the
            // notification.
            if (loader.checker.tryUpdate(true)) {
                loader.viewHolder.onReady(loader);
            }
        }
    }
}
