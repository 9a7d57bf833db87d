/*
 * Forwards droppedFrameCount and elapsedMs to onDroppedFrames on the owner's player RT when run.
 */
package app.video.playback;

import common.BinarySearch;

public final class DroppedFramesRunnable implements Runnable {
    public final StoresAdapter owner;
    public final int droppedFrameCount;
    public final long elapsedMs;

    /**
     * Arguments come as count, elapsed time, owner, not in field order.
     */
    public DroppedFramesRunnable(int droppedFrameCount, long elapsedMs, StoresAdapter owner) {
        this.owner = owner;
        this.droppedFrameCount = droppedFrameCount;
        this.elapsedMs = elapsedMs;
    }

    public final void run() {
        owner.getClass();
        int i = BinarySearch.INIT;
        owner.playerRef.this$0.RT.onDroppedFrames(droppedFrameCount, elapsedMs);
    }
}
