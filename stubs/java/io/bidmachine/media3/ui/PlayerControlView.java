// Stand-in for the player controls of BidMachine's bundled Media3 UI (io.bidmachine:ads, not served
// here): a plain view that keeps the play/pause state which the shared click listener
// app.writer.listeners.GenerateCoverClickListener toggles.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {

    /** Whether playback is on. */
    public boolean break__3;

    public PlayerControlView(Context context) {
        super(context);
    }

    /** Sets the play state and redraws the controls. */
    public void fo(boolean playing) {
        break__3 = playing;
        invalidate();
    }
}
