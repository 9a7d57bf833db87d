/*
 * Runs one of two deferred actions chosen by kind: kind 0 passes the payload to b_2.p, and any
 * other kind queues a completion task for a DocLoader payload.
 */
package dispatch;

import com.ironsource.lifecycle.b_2;

import app.tasks.LoadCompletionTask;

import loading.DocLoader;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * Takes payload first and kind second, the reverse of the field order.
     */
    public TaskRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                b_2.p((b_2) this.payload);
                return;
            default:
                // Queues the completion task on the loader's own queue
                DocLoader docLoader = (DocLoader) this.payload;
                docLoader.queue.enqueue(new LoadCompletionTask(docLoader));
                return;
        }
    }
}
