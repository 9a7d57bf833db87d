/*
 * Runnable deferring one of two static calls on two objects. Kind 0 passes a
 * MaxFullscreenAdImpl.b_2 and a MaxAd to MaxFullscreenAdImpl.b_2.novelApp; any other kind passes a
 * View and a MetadataViewObserver to MetadataViewObserver.Buenovela.
 */
package runnable.tasks;

import android.view.View;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.facebook.appevents.aam.MetadataViewObserver;

public final class ListenerTask implements Runnable {
    // selects which wrapped call run() performs
    public final int kind;

    public final Object first;
    public final Object second;

    /**
     * The types first and second must have depend on kind; they are only cast when run executes.
     */
    public ListenerTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MaxFullscreenAdImpl.b_2.novelApp((MaxFullscreenAdImpl.b_2) first, (MaxAd) second);
                return;
            default:
                MetadataViewObserver.Buenovela((View) first, (MetadataViewObserver) second);
        }
    }
}
