/*
 * Observer for a cache lookup tied to one book and chapter. A successful lookup does nothing,
 * while a failure makes the owning ChannelViewModel refresh that book and chapter with both flags
 * true.
 */
package app.viewmodel;

import cache2.CacheObserver;
import com.ixtarex.buenovela.db.entity.Cache;

public final class BookDetailCallback extends CacheObserver {
    public final ChannelViewModel owner;
    public final String bookId;
    public final String chapterId;

    public BookDetailCallback(ChannelViewModel owner, String bookId, String chapterId) {
        this.owner = owner;
        this.bookId = bookId;
        this.chapterId = chapterId;
    }

    @Override public final void onSuccess(Cache cache) {
    }

    @Override public final void onFail() {
        this.owner.refresh(this.bookId, this.chapterId, true, true);
    }
}
