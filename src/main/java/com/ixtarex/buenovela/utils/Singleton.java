/*
 * Lazily builds one T per Singleton object through double-checked locking; the volatile field
 * makes the created instance visible to threads that skip the lock.
 */
package com.ixtarex.buenovela.utils;

/**
 *
 * @param <T> 单例typeof
 */
public abstract class Singleton<T> {

    public volatile T instance;

    public final T getInstance() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create();
                }
            }
        }
        return instance;
    }

    public abstract T create();

}
