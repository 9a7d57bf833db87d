/*
 * Pages the chapters of a book being written and changes chapter status, reporting through
 * LiveData. loadChapters calls updatePage to set page and the refresh flag, and its callbacks use
 * page to treat an empty or failed first page as an error but a later one as the end of the list.
 * updateChapterStatus is independent and reports through the finish flag.
 */
package com.ixtarex.buenovela.viewmodels

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseViewModel
import com.ixtarex.buenovela.model.WritingChapterModel
import com.ixtarex.buenovela.net.BaseObserver
import com.ixtarex.buenovela.net.RequestApiLib
import com.ixtarex.buenovela.utils.ErrorUtils
import app.util4.ListUtils
import io.reactivex.disposables.Disposable

class SplitChapterListViewModel(application: Application) : BaseViewModel(application) {
    var refresh = false
    var chapterListData: MutableLiveData<WritingChapterModel> = MutableLiveData()
    /**
     * Set only when a response carries a non-empty message, so otherwise the older message stays.
     */
    var wordCountMsg: MutableLiveData<String> = MutableLiveData()
    var page = 0

    fun isRefresh(): Boolean {
        return refresh
    }

    private fun updatePage(refresh: Boolean) {
        this.refresh = refresh
        if (refresh) {
            page = 1
        } else {
            page++
        }
    }

    fun loadChapters(isRefresh: Boolean, bookId: String?) {
        updatePage(isRefresh)
        RequestApiLib.getInstance()
            .fetchWritingChapters(
                bookId,
                0, page,
                object : BaseObserver<WritingChapterModel>() {
                    override fun onSuccess(chapterModel: WritingChapterModel?) {
                        if (chapterModel != null) {
                            // An empty page is not published: on page 1 it shows the error state,
                            // on later pages it only clears it.
                            if (chapterModel.chapters == null
                                || ListUtils.isEmpty(chapterModel.chapters.records)
                            ) {
                                if (page == 1) {
                                    setErrorLiveData(true)
                                    setRefreshLiveData(false)
                                } else {
                                    setErrorLiveData(false)
                                }
                                return
                            }

                            setErrorLiveData(false)
                            chapterListData.value = chapterModel
                            if (!TextUtils.isEmpty(chapterModel.idealWordCountMsg)) {
                                wordCountMsg.value = chapterModel.idealWordCountMsg
                            }
                            // Fewer records than chapters.size marks the last page, e.g. 8 of 20
                            // sets false and 20 of 20 sets true.
                            if (chapterModel.chapters.records.size < chapterModel.chapters.size) {
                                setRefreshLiveData(false)
                            } else {
                                setRefreshLiveData(true)
                            }
                        } else {
                            if (page == 1) {
                                setErrorLiveData(true)
                                setRefreshLiveData(false)
                            } else {
                                setErrorLiveData(false)
                            }
                        }
                    }

                    // page is not rolled back here, and only a failure on page 1 shows the error
                    // state.
                    override fun onNetError(code: Int, msg: String) {
                        setRefreshLiveData(false)
                        if (page == 1) {
                            setErrorLiveData(true)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        rxManager.add(d)
                    }
                })
    }

    /**
     * Success sets the finish flag true; failure sets it false and shows a toast.
     */
    fun updateChapterStatus(bookId: String?, chapterIds: String?, status: Int) {
        RequestApiLib.getInstance().updateChapterState(
            bookId,
            chapterIds,
            status,
            object : BaseObserver<Any>() {
                override fun onSuccess(model: Any?) {
                    setFinishLiveData(true)
                }

                override fun onNetError(code: Int, msg: String) {
                    setFinishLiveData(false)
                    ErrorUtils.errorToast(code, msg, R.string.str_fail)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    rxManager.add(d)
                }
            })
    }

}
