/*
 * Moves tasks from NRTaskManager's queue onto a one-thread executor, so they run one at a time in
 * queue order on NR.TaskExecuteThread. run loops on the blocking take until stopped is set or take
 * returns null, then drains what is left without blocking and shuts the executor down.
 */
package com.ixtarex.buenovela.log.grouplog;

import com.ixtarex.buenovela.utils.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NRTaskManagerThread implements Runnable{
    public ExecutorService executor;
    public boolean stopped = false;
    public NRTaskManager taskManager;

    public NRTaskManagerThread() {
        try {
            taskManager = NRTaskManager.getInstance();
            // A core and maximum size of 1 with an unbounded queue keep execution strictly
            // sequential.
            executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "NR.TaskExecuteThread");
                    return thread;
                }
            });
        } catch (Exception ex) {
            LogUtils.e(ex.getMessage());
        }
    }

    @Override
    public void run() {
        try {
            while (!stopped) {
                Runnable task = taskManager.takeTask();
                if (task == null) {
                    break;
                }
                executor.execute(task);
            }
            // Polling hands off tasks still queued after the loop ends, and shutdown still lets
            // the executor finish everything already given to it.
            while (true) {
                Runnable task = taskManager.pollTask();
                if (task == null) {
                    break;
                }
                executor.execute(task);
            }
            executor.shutdown();
        } catch (Exception ex) {
            LogUtils.e(ex.getMessage());
        }
    }
}
