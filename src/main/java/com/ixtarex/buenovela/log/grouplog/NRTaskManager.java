/*
 * Holds one unbounded FIFO queue of Runnables, filled by logEvent and emptied by
 * NRTaskManagerThread. put never waits for space; takeTask blocks until a task arrives, while
 * pollTask returns at once.
 */
package com.ixtarex.buenovela.log.grouplog;

import com.ixtarex.buenovela.utils.LogUtils;

import java.util.concurrent.LinkedBlockingQueue;

public class NRTaskManager {
    public final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    public static volatile NRTaskManager instance = null;

    /**
     * Synchronized, so the first calls from NRGroupLog and NRTaskManagerThread share one queue.
     */
    public static synchronized NRTaskManager getInstance() {
        try {
            if (instance == null) {
                instance = new NRTaskManager();
            }
        } catch (Exception ex) {
            LogUtils.e("takeTrackEventTask error:" + ex.getMessage());
        }
        return instance;
    }

    public void enqueue(Runnable task) {
        try {
            queue.put(task);
        } catch (Exception ex) {
            LogUtils.e("takeTrackEventTask error:" + ex.getMessage());
        }
    }

    public Runnable pollTask() {
        try {
            return queue.poll();
        } catch (Exception ex) {
            LogUtils.e("takeTrackEventTask error:" + ex.getMessage());
        }
        return null;
    }

    /**
     * An interrupted wait returns null, which ends the consumer's blocking loop.
     */
    public Runnable takeTask() {
        try {
            return queue.take();
        } catch (Exception ex) {
            LogUtils.e("takeTrackEventTask error:" + ex.getMessage());
        }
        return null;
    }

    public interface ThreadNameConstants {}
}
