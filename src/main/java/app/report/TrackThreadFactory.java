/*
 * Names every thread it creates NR.TaskExecuteThread, with other settings left at defaults.
 */
package app.report;

import java.util.concurrent.ThreadFactory;

public final class TrackThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "NR.TaskExecuteThread");
    }
}
