package app.task;

import com.facebook.appevents.ml.ModelManager;

import app.callback3.RxBus;

import app.startup.ResultDispatcher;

/**
 * taskType 0 runs ModelManager.enable(). Any other value dispatches 410013 to the RxBus
 * instance.
 */
public final class TaskRunner implements Runnable {

    /** A unit of work whose result is handed back to the caller. */
    public interface Task {
        Object execute();
    }

    public final int taskType;

    public TaskRunner(int taskType) {
        this.taskType = taskType;
    }
    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ModelManager.enable();
                return;
            default:
                ResultDispatcher.dispatch(410013, RxBus.InstanceHolder.instance);
                return;
        }
    }
}
