/*
 * Runnable holding one target object and an int selector; run casts the target to the type that
 * selector expects and makes exactly one call with it. The kind given at construction must match
 * the runtime type of obj, or the cast in run throws ClassCastException.
 */
package app.tasks;

import com.applovin.impl.t1_2;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import events.StatusTracker;

import io.privonor.executor.JoExecutorScope;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several deferred actions, chosen by kind.
 */
public final class ActionTask implements Runnable {
    public final int kind;
    public final Object obj;

    public ActionTask(Object obj, int kind) {
        super();
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                t1_2.lo((t1_2)this.obj);
                break;
            case 1:
                UnclosedAdDetector.p((UnclosedAdDetector)this.obj);
                break;
            case 2:
                StatusTracker.NotifyTask notifyTask = (StatusTracker.NotifyTask)this.obj;
                // listenerRef.get() may yield null, and then no status is delivered and the task
                // ends quietly.
                StatusTracker.Listener listener = notifyTask.listenerRef.get();
                if (listener != null) {
                    listener.onStatus(notifyTask.this$0.currentStatus());
                }
                break;
            default:
                // Any kind other than 0, 1 or 2 treats obj as a Function0 and hands it to the
                // executor scope.
                JoExecutorScope.c((Function0)this.obj);
        }

    }
}
