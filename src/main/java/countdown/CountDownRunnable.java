/*
 * Wraps a CountDownLatch so the thread-manager call that takes it can be run as a Runnable. The
 * latch is fixed at construction.
 */
package countdown;

import com.ironsource.environment.thread.IronSourceThreadManager;

import java.util.concurrent.CountDownLatch;

/**
 * 运行时把给定的`latch`交给 IronSourceThreadManager 处理。
 */
public final class CountDownRunnable implements Runnable {
        public final CountDownLatch latch;

        public CountDownRunnable(final CountDownLatch latch) {
            this.latch = latch;
        }

        @Override
        public void run() {
            IronSourceThreadManager.novelApp(latch);
        }
}
