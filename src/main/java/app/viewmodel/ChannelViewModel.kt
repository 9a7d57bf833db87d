/*
 * Loads a channel's paged book store feed and exposes it through LiveData. refresh resets or
 * advances currentPage and calls fetchPage, which sends the page, the channel and, past page 1,
 * the paging context; each response goes to onPageLoaded. onPageLoaded publishes the page,
 * collects recent book ids, caches first pages under cacheKeyPrefix plus the channel id, and steps
 * currentPage back when a later page is empty. CacheLoadCallback also calls onPageLoaded with
 * cached data.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.chapter.ApiClientFactory
import app.core.ViewStateModel
import app.network.ApiCallback
import app.network.NovelApiService
import app.util4.ErrorToast
import app.util4.ListUtils
import app.util4.UserPrefs
import cache2.CacheRepository
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.model.BookStoreModel
import com.ixtarex.buenovela.model.SectionInfo
import io.reactivex.disposables.Disposable
import util.runnable.MapUtil
import java.util.LinkedList

class ChannelViewModel(application: Application) : ViewStateModel(application) {

    /**
     * Set only for network pages loaded with cacheCallback and no last-page request; pageModelData
     * receives the other non-empty results.
     */
    val storeModelData = MutableLiveData<BookStoreModel>()
    val refreshState = MutableLiveData<Boolean>()
    val pageModelData = MutableLiveData<BookStoreModel>()
    var layoutType: Int = 0
    var columnId: Long = -1
    var lastGenreId: Int = -1
    var selectedTabPosition: Int = 0
    var lastRecordCount: Int = -1
    var currentPage: Int = 0
    /**
     * Holds at most 15 ids, oldest first; once full, each add drops the first entry. Cleared on
     * refresh and sent as lastPageBookIds on later pages.
     */
    val recentBookIds = LinkedList<String>()
    val cacheKeyPrefix = "channel_short_"

    fun refresh(channelId: String?, tabType: String?, isRefresh: Boolean, cacheCallback: Boolean) {
        if (TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.id"))) {
            //用户未登录，不发起请求
            return
        }
        // A refresh starts over at page 1 with no paging context; otherwise the page advances,
        // e.g. 2 to 3, and onError or an empty result steps it back so the next call asks for the
        // same page.
        if (isRefresh) {
            currentPage = 1
            recentBookIds.clear()
            lastGenreId = -1
        } else {
            currentPage++
        }
        fetchPage(channelId, tabType, cacheCallback, false)
    }

    fun onPageLoaded(
        channelId: String?,
        tabType: String?,
        isRefresh: Boolean,
        pageModel: BookStoreModel?,
        cacheCallback: Boolean,
        lastPageRequest: Boolean
    ) {
        if (pageModel != null && pageModel.records != null && pageModel.records.size > 0) {
            val records = pageModel.records
            if (!cacheCallback || lastPageRequest) {
                pageModel.checkSupport(tabType, currentPage)
                pageModelData.value = pageModel
                // For layout type 2 each record is a SectionInfo; an item with a book id is
                // recorded directly, and one without adds the ids of its first five rank items, so
                // a section of 20 books leaves only its last 15 ids.
                if (layoutType == 2) {
                    for (item in records) {
                        item ?: continue
                        val section = item as SectionInfo
                        if (ListUtils.isEmpty(section.items)) continue
                        for (record in section.items) {
                            if (TextUtils.isEmpty(record.bookId)) {
                                val rankItems = record.rankItems
                                if (!ListUtils.isEmpty(rankItems)) {
                                    for (i in 0 until minOf(rankItems.size, 5)) {
                                        val rankRecord = rankItems[i]
                                        if (!TextUtils.isEmpty(rankRecord.bookId)) {
                                            if (recentBookIds.size >= 15) {
                                                recentBookIds.removeFirst()
                                            }
                                            recentBookIds.add(rankRecord.bookId)
                                        }
                                    }
                                }
                            } else {
                                if (recentBookIds.size >= 15) {
                                    recentBookIds.removeFirst()
                                }
                                recentBookIds.add(record.bookId)
                            }
                        }
                    }
                }
                setToast(false)
                // Only first-page network results are cached: cache hits arrive with isRefresh
                // true and last-page requests are excluded, so a cached page is never written
                // back.
                if (!isRefresh && currentPage == 1 && !lastPageRequest) {
                    CacheRepository
                        .saveCache(pageModel, cacheKeyPrefix + channelId, -1L)
                }
                setLoading(true)
                if (currentPage == 1) {
                    refreshState.value = (false)
                }
            } else {
                storeModelData.setValue(pageModel)
                CacheRepository
                    .saveCache(pageModel, cacheKeyPrefix + channelId, -1L)
            }
        } else if (pageModel != null && pageModel.records != null && lastRecordCount > -1) {
            this.pageModelData.setValue(pageModel)
            setToast(false)
            setLoading(false)
            if (this.currentPage == 1) {
                refreshState.setValue(false)
            }
        } else {
            // No usable page: on page 1 only the error toast state is set; on later pages
            // currentPage steps back. Both are skipped for cache callbacks.
            if (currentPage == 1) {
                if (!cacheCallback) {
                    setToast(true)
                }
            } else {
                if (!cacheCallback) {
                    if (currentPage > 1) currentPage--
                    setToast(false)
                    setLoading(false)
                }
            }
        }
    }

    fun fetchPage(channelId: String?, tabType: String?, cacheCallback: Boolean, lastPageRequest: Boolean) {
        val callback = object : ApiCallback<BookStoreModel?>() {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onSuccess(model: BookStoreModel?) {
                onPageLoaded(channelId, tabType, false, model, cacheCallback, lastPageRequest)
            }

            override fun onError(errorCode: Int, message: String) {
                if (cacheCallback) {
                    return
                }
                // The failed page is read before rollback, so a page 1 failure shows the error
                // toast while a failure on, say, page 3 rolls back to 2 and only clears loading.
                val failedPage = currentPage
                if (currentPage > 1) {
                    currentPage--
                }
                if (failedPage == 1) {
                    setToast(true)
                    ErrorToast.show(errorCode, R.string.er00004, message)
                } else {
                    setLoading(false)
                    setToast(false)
                }
            }
        }
        val params = HashMap<String, Any?>()
        // Each page holds 12 items; currentPage is read when the request is built, so it must be
        // set before this call.
        MapUtil.putPageParams(currentPage, params, "pageNo", 12, "pageSize")
        params["channelId"] = channelId
        // 非首页或按上一页请求时附带分页上下文
        if (lastPageRequest || currentPage > 1) {
            params["columnId"] = columnId
            params["genreId"] = lastGenreId
            params["lastPageBookIds"] = recentBookIds
        }
        val client = ApiClientFactory.getClient()
        client.schedule(client.retrofit.create(NovelApiService::class.java).getShortIndex(params))
            .subscribe(callback)
    }
}
