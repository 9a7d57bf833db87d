/*
 * A ThreadPoolExecutor subtype that passes its sizing, keep-alive and queue straight to the base
 * class and adds a shared static instance slot.
 */
package ads.callback;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PrefetchThreadPool extends ThreadPoolExecutor {

    public static volatile PrefetchThreadPool instance;

    public PrefetchThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}
