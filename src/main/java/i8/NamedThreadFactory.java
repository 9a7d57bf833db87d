/*
 * Thread factory that names each new thread "ConcurrencyUtil#" followed by a counter starting at
 * 1; the atomic counter keeps the numbers unique even when threads are created concurrently.
 */
package i8;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "ConcurrencyUtil#" + threadCount.getAndIncrement());
    }
}
