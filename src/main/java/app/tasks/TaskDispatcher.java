/*
 * Kind 0 refreshes a k2_2 adapter, kind 1 passes a BaseAdLoader to its static helper, and any
 * other kind calls ppr(false) on a DashMediaSource.
 */
package app.tasks;

import com.applovin.impl.k2_2;
import com.vungle.ads.internal.load.BaseAdLoader;

import io.bidmachine.media3.exoplayer.dash.DashMediaSource;

/**
 * Runs one of several deferred actions, chosen by kind, on the wrapped object.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object obj;

    public TaskDispatcher(Object obj, int kind) {
        super();
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                ((k2_2)this.obj).notifyDataSetChanged();
                break;
            // default precedes case 1 in the text yet only handles kinds other than 0 and 1; its
            // break stops it falling into case 1.
            default:
                ((DashMediaSource)this.obj).ppr(false);
                break;
            case 1:
                BaseAdLoader.Buenovela((BaseAdLoader)this.obj);
        }

    }
}
