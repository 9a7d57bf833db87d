/*
 * Task that, when run, calls release on the io of the IoHolder it was given and returns null.
 */
package app.search2;

import app.io.IoHolder;
import app.task.TaskRunner;

public final class IoReleaseTask implements TaskRunner.Task {
    public final Object holder;

    public IoReleaseTask(Object obj) {
        this.holder = obj;
    }

    @Override
    public Object execute() {
        ((IoHolder) this.holder).io.release();
        return null;
    }
}
