package app.reader2;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The running loads of a ChapterCache by name, so that a new load can dispose the one it replaces.
 */
public final class CacheHolder {
    public ConcurrentHashMap<String, Disposable> disposables;
}
