/*
 * Cache callback that ignores a cache hit and reacts only to a miss by loading from the network.
 * It uses loadStorePage while the view model's isLoading is set and loadChannel otherwise. It
 * differs from BookStoreCacheLoader's fallback only in passing true as the final argument.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.entity.Cache;

import cache2.CacheObserver;

public final class CacheRefreshAction extends CacheObserver {
    public final BookStoreViewModel bookStoreViewModel;
    public final String bookId;
    public final String channel;
    public final int chapterIndex;

    public CacheRefreshAction(BookStoreViewModel bookStoreViewModel, String bookId, String channel, int chapterIndex) {
        this.bookStoreViewModel = bookStoreViewModel;
        this.bookId = bookId;
        this.channel = channel;
        this.chapterIndex = chapterIndex;
    }

    /**
     * A hit is dropped, so nothing is shown from the cache.
     */
    @Override
    public final void onSuccess(Cache cache) {
    }

    @Override
    public final void onFail() {
        if (this.bookStoreViewModel.isLoading) {
            this.bookStoreViewModel.loadStorePage(this.bookId, this.channel, true, true);
        } else {
            this.bookStoreViewModel.loadChannel(this.bookId, this.chapterIndex, this.channel, true, true);
        }
    }
}
