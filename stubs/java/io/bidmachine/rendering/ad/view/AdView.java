// Stand-in for the BidMachine SDK (io.bidmachine:ads, not served here): its rendering ad view, with
// the renamed event listener that app.bookstore.ui.ViewActionRunnable notifies. Nothing shows one.
package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /** Told of the view's ad events; null until one is set. */
    public AdEventListener ppr;

    public AdView(Context context) {
        super(context);
    }

    public interface AdEventListener {
        void onAdEvent(AdView view);
    }
}
