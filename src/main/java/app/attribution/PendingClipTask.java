/*
 * Finishes the clipboard step on the shared manager: it opens a waiting clip through
 * openPendingClip, or, when none is waiting, sets clipChecked so the check counts as done.
 */
package app.attribution;

import com.ixtarex.buenovela.model.ClipInfo;

public final class PendingClipTask implements Runnable {

    public final AttributionManager manager;

    public PendingClipTask(AttributionManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.pendingClip != null) {
            manager.openPendingClip(manager.pendingClip);
        } else {
            manager.clipChecked = true;
        }
    }
}
