package cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Book details held in memory by book id; the detail page shows a held one instead of loading it.
 */
public final class BookDetailCache {
    private static final ConcurrentHashMap<String, Object> CACHE = new ConcurrentHashMap<>();

    private BookDetailCache() {
    }

    public static Object get(String bookId) {
        return bookId == null ? null : CACHE.get(bookId);
    }
}
