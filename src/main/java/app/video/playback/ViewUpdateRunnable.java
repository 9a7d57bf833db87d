/*
 * Defers one of two actions chosen by kind: kind 0 decrements the target's nl field, and any other
 * kind calls p on a PlayerControlView target.
 */
package app.video.playback;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ViewUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the other kind-switched runnables.
     */
    public ViewUpdateRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void run() {
        switch (kind) {
            case 0:
                ((io.bidmachine.media3.exoplayer.video.novelApp_2) target).nl--;
                return;
            default:
                ((PlayerControlView) target).p();
                return;
        }
    }
}
