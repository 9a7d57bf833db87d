/*
 * Endless consumer that blocks on the shared queue's take() and hands each Runnable to the thread
 * pool. Both eventQueue and executor must be set before run. An exception reaching the outer catch
 * is logged and ends the loop for good.
 */
package app.report;

import app.util4.AppLogger;

import java.util.AbstractCollection;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 从队列中获取事件并执行的Task
 */
public final class TrackExecutorTask implements Runnable {
    public TrackEventQueue eventQueue;
    public ThreadPoolExecutor executor;

    @Override
    public final void run() {
        try {
            while (true) {
                AbstractCollection pending = eventQueue.queue;
                Runnable executionTaskWrapper;
                try {
                    // take() blocks until an item arrives. An interruption or cast failure is
                    // logged, and null is passed on.
                    executionTaskWrapper = (Runnable) ((LinkedBlockingQueue) pending).take();
                } catch (Exception e) {
                    AppLogger.logError("takeTrackEventTask error:" + e.getMessage());
                    executionTaskWrapper = null;
                }
                executor.execute(executionTaskWrapper);
            }
        } catch (Exception e) {
            AppLogger.logError(e.getMessage());
        }
    }
}
