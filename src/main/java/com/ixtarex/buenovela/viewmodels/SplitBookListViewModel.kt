/*
 * Pages a writer book list in blocks of 12 and fetches the exit time for leaving a split book,
 * publishing both through LiveData. updatePage sets pageNo and the refresh flag before each
 * loadBookList request, and the callbacks read pageNo to tell a first-page failure from a later
 * one.
 */
package com.ixtarex.buenovela.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseViewModel
import com.ixtarex.buenovela.model.StoreWriterBookList
import com.ixtarex.buenovela.net.BaseObserver
import com.ixtarex.buenovela.net.RequestApiLib
import com.ixtarex.buenovela.utils.ErrorUtils
import app.util4.ListUtils
import io.reactivex.disposables.Disposable

class SplitBookListViewModel(application: Application) : BaseViewModel(application) {
    var bookListData = MutableLiveData<StoreWriterBookList>()
    /**
     * Gets a map with from, book_id and exit_time on success, or an empty map on a failure.
     */
    var quitData = MutableLiveData<HashMap<String, Any>>()
    /**
     * Records whether the latest loadBookList call was a refresh.
     */
    var refresh= false
    var pageNo = 0

    fun isRefresh(): Boolean {
        return refresh
    }

    private fun updatePage(refresh: Boolean) {
        this.refresh = refresh
        if (refresh) {
            pageNo = 1
        } else {
            pageNo++
        }
    }

    /**
     * A null splitBookId sends no request, and a null response posts nothing.
     */
    fun getQuitSplitBook(splitBookId: String?, bookId: String?) {
        if (splitBookId == null) {
            return
        }
        RequestApiLib.getInstance().fetchBookFlag(splitBookId, object : BaseObserver<java.util.HashMap<String, Any>>() {
            override fun onSuccess(t: java.util.HashMap<String, Any>?) {
                if (t!= null){
                    try {
                        val map = HashMap<String, Any>()
                        // A missing or non-string exitChapterOptimizationTime throws here and is
                        // caught, posting an empty map.
                        val s1 = t["exitChapterOptimizationTime"] as String
                        map["from"] = "quit"
                        // A null bookId is sent as an empty string.
                        map["book_id"] = bookId ?:""
                        map["exit_time"] = s1

                        quitData.value = map
                    }catch (e: Exception){
                        quitData.value = java.util.HashMap()
                    }

                }
            }

            override fun onNetError(code: Int, msg: String?) {
                quitData.value = java.util.HashMap()
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                rxManager.add(d)
            }
        })
    }

    fun loadBookList(isRefresh: Boolean, bookId: String?) {
        updatePage(isRefresh)
        RequestApiLib.getInstance().fetchWriterBookList(
            pageNo,
            12,
            bookId,
            object : BaseObserver<StoreWriterBookList>() {
                override fun onSuccess(bookList: StoreWriterBookList?) {
                    if (bookList != null) {
                        setErrorLiveData(false)
                        bookListData.value = bookList
                        if (bookList.bookList == null || ListUtils.isEmpty(bookList.bookList.records)) {
                            setRefreshLiveData(false)
                        } else {
                            // Exactly 12 records, a full page, sets the refresh flag to true; 7
                            // records sets it to false.
                            if (bookList.bookList.records.size == 12) {
                                setRefreshLiveData(true)
                            } else {
                                setRefreshLiveData(false)
                            }
                        }
                    } else {
                        // A null body on page 1 shows the error state; on later pages it only
                        // clears it.
                        if (pageNo == 1) {
                            setErrorLiveData(true)
                            setRefreshLiveData(false)
                        } else {
                            setErrorLiveData(false)
                        }
                    }
                }

                override fun onNetError(code: Int, msg: String?) {
                    // A failed load-more rolls pageNo back, so page 3 returns to 2 and the next
                    // call asks for 3 again; a refresh keeps pageNo at 1.
                    if (!isRefresh) {
                        pageNo--
                    }
                    setRefreshLiveData(false)
                    setToastLiveData(false)
                    ErrorUtils.errorToast(code, msg, R.string.str_fail)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    rxManager.add(d)
                }
            })
    }
}
