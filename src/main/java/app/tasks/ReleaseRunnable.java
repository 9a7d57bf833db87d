/*
 * Runs one release call by kind: kind 0 passes a q1_2 target to q1_2.io, and any other kind
 * releases the state held by a VideoOutputController.ReleaseHandler's outer controller.
 */
package app.tasks;

import app.video.playback.VideoOutputController;

/** Runnable that dispatches on kind. */
public final class ReleaseRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ReleaseRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.q1_2.io((com.applovin.impl.q1_2) target);
                return;
            default:
                ((VideoOutputController.ReleaseHandler) target).outer.state.release();
                return;
        }
    }
}
