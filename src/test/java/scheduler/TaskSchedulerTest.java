package scheduler;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Loops that wait on a queue for good (the log workers, the chapter preloader) take no pool's last thread. */
public class TaskSchedulerTest {

    @Test
    public void tasksRunWhileEveryThreadWaits() throws InterruptedException {
        TaskScheduler pool = new TaskScheduler("test", 2);
        CountDownLatch done = new CountDownLatch(2);
        for (int i = 0; i < 3; i++) {
            pool.post(() -> {
                try {
                    done.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        pool.post(done::countDown);
        pool.schedule(done::countDown, 10, TimeUnit.MILLISECONDS);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
