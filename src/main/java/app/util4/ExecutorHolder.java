package app.util4;

import java.util.concurrent.ExecutorService;

/**
 * 持有一个线程池的基类。
 * @param <T> 实例类型
 */
public abstract class ExecutorHolder<T> {
    // 线程池
    public volatile ExecutorService executor;

    private volatile T instance;

    /** Creates the held instance; called once, on first get. */
    protected abstract T newInstance();

    public T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = newInstance();
                }
            }
        }
        return instance;
    }
}
