/*
 * Loads a paged store channel from the network or a database cache and publishes it through
 * LiveData. loadPage, refresh and loadWithCache set the page counter and call requestData, whose
 * successes all go to dealSuccess. loadLocal feeds dealSuccess from the in-memory preload or the
 * DBCache entry first. dealSuccess decides whether a result is stashed as a preload, shown, saved
 * under cachePrefix plus the channel id, or rolled back as a failed page. page, genreId, cursor
 * and bookIds are shared request state, so updatePage or refresh must set them before a request.
 */
package com.ixtarex.buenovela.viewmodels

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseViewModel
import com.ixtarex.buenovela.cache.CacheObserver
import com.ixtarex.buenovela.cache.DBCache
import com.ixtarex.buenovela.db.entity.Cache
import com.ixtarex.buenovela.log.BnLog
import com.ixtarex.buenovela.model.BookStoreModel
import com.ixtarex.buenovela.model.SectionInfo
import com.ixtarex.buenovela.net.BaseObserver
import com.ixtarex.buenovela.net.RequestApiLib
import com.ixtarex.buenovela.utils.ErrorUtils
import com.ixtarex.buenovela.utils.GsonUtils
import app.util4.ListUtils
import com.ixtarex.buenovela.utils.LogUtils
import com.ixtarex.buenovela.utils.SpData
import io.reactivex.disposables.Disposable
import java.util.LinkedList

class ShortNativeViewModel constructor(application: Application) : BaseViewModel(application) {
    /**
     * Holds a first-page result fetched as a preload; loadLocal shows it once and then clears it.
     */
    val cachedData = MutableLiveData<BookStoreModel>()
    var refreshing = MutableLiveData<Boolean?>()
    val storeData = MutableLiveData<BookStoreModel?>()
    private var viewType = 0
    /**
     * Result of checkSupport on the latest shown model; updatePage(true) resets it to an empty
     * string.
     */
    var support: String? = null
    private var genreId = -1
    private var page = 0
    /**
     * Recent book ids sent with every request; addBookId caps the list at 15, and refresh or a
     * page reset clears it.
     */
    private var bookIds = LinkedList<String>()
    var cachePrefix = "channel_short_"

    @JvmField
    var cursor: Long = -1
    @JvmField
    var layerIndex = -1

    fun getLayerIndex(): Int {
        return layerIndex
    }

    fun setViewType(viewType: Int) {
        this.viewType = viewType
    }

    fun addBookId(bookId: String) {
        // Drops the oldest id first, so a 16th add leaves 15 entries with the first one gone.
        if (bookIds.size >= 15) {
            bookIds.removeFirst()
        }
        bookIds.add(bookId)
    }

    /**
     * cache marks a result read from storage so it is never written back; preLoad with changeTab
     * false stashes a result instead of showing it.
     */
    fun dealSuccess(
        channelId: String?, layerId: String?, cache: Boolean, info: BookStoreModel?,
        preLoad: Boolean, changeTab: Boolean = false
    ) {
        if (info != null && info.records != null && info.records.size > 0) {
            //内存缓存
            if (preLoad && !changeTab) {
                cachedData.value = info
                DBCache.getInstance().putCache(cachePrefix + channelId, info)
                return
            }
            support = info.checkSupport(layerId, page)
            storeData.value = info
            // For view type 2, every non-null record is treated as a SectionInfo, and its book ids
            // are collected for later requests.
            if (viewType == 2) {
                val size = info.records.size
                for (j in 0 until size) {
                    if (info.records[j] == null) {
                        continue
                    }
                    val section = info.records[j] as SectionInfo
                    if (ListUtils.isEmpty(section.items)) {
                        continue
                    }
                    val itemInfos = section.items
                    for (bookInfo in itemInfos) {
                        // An item with its own book id adds that id; only items without one fall
                        // through to their rank list.
                        if (!TextUtils.isEmpty(bookInfo.bookId)) {
                            addBookId(bookInfo.bookId)
                            continue
                        }
                        val rankItemsInfos = bookInfo.rankItems
                        if (ListUtils.isEmpty(rankItemsInfos)) {
                            continue
                        }
                        for ((k, rankItemsInfo) in rankItemsInfos.withIndex()) {
                            // Only the first five rank entries count, e.g. indexes 0 to 4 of a
                            // ten-entry list.
                            if (k >= 5) {
                                break
                            }
                            if (!TextUtils.isEmpty(rankItemsInfo.bookId)) {
                                addBookId(rankItemsInfo.bookId)
                            }
                        }
                    }
                }
            }
            setErrorLiveData(false)
            // Only a network first page outside a tab change is saved, so cached reads, later
            // pages and refresh calls never overwrite the stored channel.
            if (!cache && page == 1 && !changeTab) {
                DBCache.getInstance().putCache(cachePrefix + channelId, info)
            }

            setRefreshLiveData(true)
            if (page == 1) {
                refreshing.value = false
            }
        } else {
            if (info != null && info.records != null && layerIndex > -1) {
                storeData.value = info
                setErrorLiveData(false)
                setRefreshLiveData(false)
                if (page == 1) {
                    refreshing.value = false
                }
                return
            }
            // An empty or null result on a preload is dropped silently; otherwise page 1 shows the
            // error state.
            if (page == 1) {
                if (preLoad) {
                    return
                }
                setErrorLiveData(true)
            } else {
                if (preLoad) {
                    return
                }
                // A failed later page rolls the counter back, so page 3 returns to 2 and the next
                // loadPage(false) asks for 3 again.
                if (page > 1) {
                    page--
                }
                setErrorLiveData(false)
                setRefreshLiveData(false)
            }
        }
    }

    /**
     * Needs a non-empty user id; requests with changeTab true, so the result is never stashed as a
     * preload nor saved to the database.
     */
    fun refresh(channelId: String?, layerId: String?, perLoad: Boolean, genreId: Int) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return
        }
        this.genreId = genreId
        page = 1
        bookIds.clear()
        requestData(channelId, layerId, perLoad, true)
    }


    fun loadWithCache(channelId: String?, channelName: String?, channelPos: Int) {
        // Only channel positions 0 to 3 preload.
        if (channelPos > 3) return
        // A cache time of zero preloads from the network at once; otherwise a preload runs only
        // when no cache entry can be read.
        if (SpData.getCacheTime() == 0L) {
            loadPage(true, channelId, channelName, true)
            return
        }
        val cacheKey = cachePrefix + channelId
        DBCache.getInstance()
            .getCache(cacheKey, object : CacheObserver() {
                override fun onCacheLoaded(t: Cache?) {
                }

                override fun onCacheError(code: Int, msg: String?) {
                    loadPage(true, channelId, channelName, true)
                }
            })
    }


    fun requestData(
        channelId: String?,
        layerId: String?,
        preLoad: Boolean,
        changeTab: Boolean
    ) {
        // Sends the current page, cursor, genre and recent book ids.
        RequestApiLib.getInstance().fetchBookStoreByChannel(page, channelId, changeTab, cursor, genreId, bookIds,
           object : BaseObserver<BookStoreModel>() {
                override fun onSuccess(info: BookStoreModel?) {
                    dealSuccess(channelId, layerId, false, info, preLoad, changeTab)
                }

                override fun onNetError(code: Int, msg: String) {
                    if (preLoad) {
                        return
                    }
                    // The page is kept before the roll-back so a failure on page 1 still shows the
                    // error state and a toast.
                    val failedPage = page
                    if (page > 1) {
                        page--
                    }
                    if (failedPage == 1) {
                        setErrorLiveData(true)
                        ErrorUtils.errorToast(code, msg, R.string.str_fail)
                    } else {
                        setRefreshLiveData(false)
                        setErrorLiveData(false)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    rxManager.add(d)
                }
            })
    }

    /**
     * A reset returns to a first page with no support value, no recent ids and genre -1; otherwise
     * it advances one page.
     */
    fun updatePage(reset: Boolean) {
        if (reset) {
            page = 1
            support = ""
            bookIds.clear()
            genreId = -1
        } else {
            page++
        }
    }

    fun setCursor(cursor: Long) {
        this.cursor = cursor
    }

    fun setLayerIndex(layerIndex: Int) {
        this.layerIndex = layerIndex
    }

    /**
     * Tries the in-memory preload, then the database entry, then a network fetch. channelName must
     * be non-null here and is passed as the layerId.
     */
    fun loadLocal(channelId: String?, channelName: String?) {
        updatePage(true)
        if (cachedData.value != null) {
            val value = cachedData.value
            if (LogUtils.isDebuggable()) {
                LogUtils.d("get value from live data")
            }
            dealSuccess(channelId, channelName!!, true, value, false)
            // Cleared so the preload is shown only once.
            cachedData.value = null
        } else {
            //缓存
            DBCache.getInstance()
                .getCache(
                    cachePrefix + channelId,
                    object : CacheObserver() {
                        override fun onCacheLoaded(t: Cache) {
                            val value =
                                GsonUtils.fromJson(
                                    t.data,
                                    BookStoreModel::class.java
                                ) as BookStoreModel?
                            if (LogUtils.isDebuggable()) {
                                LogUtils.d("get value from cache")
                            }
                            // Handled as a cached result so dealSuccess does not write it back,
                            // then a cache event with type 4, the key and the entry times is
                            // logged.
                            dealSuccess(channelId, channelName!!, true, value, false)
                            val args: HashMap<String, Any> = HashMap()
                            args["type"] = 4
                            args["key"] = cachePrefix + channelId
                            args["expireTime"] = t.expireTime
                            args["createTime"] = t.createTime
                            BnLog.getInstance().logEvent("cache", args)
                        }

                        override fun onCacheError(code: Int, msg: String?) {
                            // With no stored entry, page 1 is fetched as a normal load, which
                            // dealSuccess then saves.
                            loadPage(true, channelId, channelName, false)
                        }
                    })
        }
    }

    /**
     * Needs a non-empty user id; passes channelName as the layerId and changeTab false.
     */
    fun loadPage(isRefresh: Boolean, channelId: String?, channelName: String?, perLoad: Boolean) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return
        }
        updatePage(isRefresh)
        requestData(channelId, channelName, perLoad, false)
    }
}
