/*
 * Keeps named background threads in a static map, one per tag, each a started HandlerThread with a
 * Handler on its looper plus a Handler on the main looper. getByTag creates and registers a thread
 * the first time a tag is asked for, and post queues tasks on that thread in order. clear quits
 * every thread and empties the map, so a later getByTag starts a fresh thread.
 */
package reader.xo.model;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;

public class XoThread {
    public final HandlerThread workerThread;
    public static volatile HashMap<String, XoThread> threads = new HashMap<>();
    public final Handler workerHandler, mainHandler;


    public XoThread(String name) {
        workerThread = new HandlerThread(name);
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static XoThread getDefault() {
        return getByTag("dz-worker");
    }


    public static synchronized XoThread getByTag(String tag) {
        XoThread dzThread = threads.get(tag);
        if (dzThread == null) {
            synchronized (XoThread.class) {
                dzThread = threads.get(tag);
                if (dzThread == null) {
                    dzThread = new XoThread(tag);
                    threads.put(tag, dzThread);
                }
            }
        }
        return dzThread;
    }

    public static synchronized void clear() {
        for (XoThread dzThread : threads.values()) {
            dzThread.quit();
        }
        threads.clear();
    }

    public void post(Runnable task) {
        workerHandler.post(task);
    }

    /**
     * Ends the looper and drops pending tasks; the handlers still point at the stopped looper, so
     * later posts through this instance do not run.
     */
    public void quit() {
        workerThread.quit();
    }

}
