/*
 * Receives the result of a channel cache lookup and feeds it to ChannelViewModel: a miss or
 * failure starts a fresh network refresh, while a hit is parsed into a BookStoreModel, shown as
 * page data and reported as a cache event.
 */
package app.viewmodel

import app.analytics.BigDataReporter
import app.util4.AppLogger
import app.util4.GsonUtils
import cache2.CacheObserver
import com.ixtarex.buenovela.db.entity.Cache
import com.ixtarex.buenovela.model.BookStoreModel

class CacheLoadCallback(
    val viewModel: ChannelViewModel,
    val channelId: String?,
    val tabType: String?,
) : CacheObserver() {
    override fun onFail() {
        viewModel.refresh(channelId, tabType, true, false)
    }

    override fun onSuccess(value: Cache) {
        val bookStoreModel = GsonUtils.fromJson<BookStoreModel>(value.data, BookStoreModel::class.java)
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("get value from cache")
        }
        // isRefresh is true here, so onPageLoaded does not write this cached page back to the
        // cache.
        viewModel.onPageLoaded(channelId, tabType!!, true, bookStoreModel, false, false)
        val data = hashMapOf<String, Any?>(
            "type" to 4,
            "key" to viewModel.cacheKeyPrefix + channelId,
            "expireTime" to value.expireTime,
            "createTime" to value.createTime,
        )
        BigDataReporter.getInstance().logEvent("cache", data)
    }
}
