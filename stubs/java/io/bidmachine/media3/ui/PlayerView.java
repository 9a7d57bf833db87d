// Stand-in for the player view of BidMachine's bundled Media3 UI (io.bidmachine:ads, not served
// here): a plain view that the shared runnable app.mediation.ads.RefreshRunnable redraws.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {

    public PlayerView(Context context) {
        super(context);
    }
}
