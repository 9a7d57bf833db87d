/*
 * Cache callback for a store channel. On a hit it parses the stored JSON into a BookStoreModel,
 * passes it to the view model's handleStoreData and logs a "cache" analytics event with the
 * entry's expire and create times. On a failed lookup it falls back to a network load, choosing
 * loadStorePage or loadChannel by the view model's isLoading flag.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.entity.Cache;
import com.ixtarex.buenovela.model.BookStoreModel;

import java.util.HashMap;

import app.analytics.BigDataReporter;
import app.util4.AppLogger;
import app.util4.GsonUtils;
import cache2.CacheObserver;

public final class BookStoreCacheLoader extends CacheObserver {
    public final BookStoreViewModel owner;
    public final String bookId;
    public final String channel;
    public final int chapterIndex;

    public BookStoreCacheLoader(BookStoreViewModel owner, String bookId, String channel, int chapterIndex) {
        this.owner = owner;
        this.bookId = bookId;
        this.channel = channel;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public final void onSuccess(Cache data) {
        // A null entry stops here without the network fallback; only onFail starts a load.
        if (data == null) {
            return;
        }
        BookStoreModel model = (BookStoreModel) GsonUtils.fromJson(data.getData(), BookStoreModel.class);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("get value from cache");
        }
        owner.handleStoreData(bookId, channel, true, model, false);
        HashMap params = new HashMap();
        params.put("type", 4);
        // The key is "channel_" plus the book ID, for example "channel_12" for book "12".
        params.put("key", "channel_" + bookId);
        params.put("expireTime", data.getExpireTime());
        params.put("createTime", data.getCreateTime());
        BigDataReporter.getInstance().logEvent("cache", params);
    }

    @Override
    public final void onFail() {
        // These are the same calls CacheRefreshAction makes on a miss, except that the last
        // argument here is false.
        if (owner.isLoading) {
            owner.loadStorePage(bookId, channel, true, false);
        } else {
            owner.loadChannel(bookId, chapterIndex, channel, true, false);
        }
    }
}
