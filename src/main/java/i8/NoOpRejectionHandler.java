/*
 * Rejection handler with an empty body, so a task the pool refuses is discarded with no exception
 * and no notice to the caller.
 */
package i8;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class NoOpRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        // Rejected tasks are dropped.
    }
}
