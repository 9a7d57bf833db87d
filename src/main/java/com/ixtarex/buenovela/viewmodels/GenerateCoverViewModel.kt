/*
 * Loads pages of generated-cover data through RequestApiLib and publishes them to the screen
 * through LiveData fields. fetchCovers subscribes an inline BaseObserver whose Disposable is
 * handed to rxManager. On success it posts the page to coversLiveData; on failure it shows a toast
 * and, on a refresh, reports false through statusLiveData. originalCoverData is not filled here
 * but by OriginalCoverObserver, which reaches it through the accessor.
 */
package com.ixtarex.buenovela.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseViewModel
import com.ixtarex.buenovela.model.NewOriginalCoverModel
import com.ixtarex.buenovela.model.OriginalCoverModel
import com.ixtarex.buenovela.net.BaseObserver
import com.ixtarex.buenovela.net.RequestApiLib
import com.ixtarex.buenovela.utils.ErrorUtils
import io.reactivex.disposables.Disposable

class GenerateCoverViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var originalCoverData: MutableLiveData<OriginalCoverModel?> = MutableLiveData()

    /** One page of covers with the cover groups. */
    @JvmField
    var coversLiveData: MutableLiveData<NewOriginalCoverModel> = MutableLiveData()

    /** false when a first page fails, so the screen shows its empty state. */
    @JvmField
    var statusLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Returns the same instance as the field, so values posted through it reach observers of
     * originalCoverData.
     */
    public fun originalCoverData(): MutableLiveData<OriginalCoverModel?> {
        return originalCoverData;
    }

    fun fetchCovers(language: String, bookCoverId: Int, categoryId: Int, pageNo: Int, isRefresh: Boolean, pageSize: Int) {
        RequestApiLib.getInstance().fetchOriginalCover(language, bookCoverId, categoryId, pageNo, pageSize,
            object : BaseObserver<NewOriginalCoverModel>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    rxManager.add(d)
                }

                override fun onNetSuccess(t: NewOriginalCoverModel?) {
                    setLoadingLiveData(false)
                    // A null page posts nothing, so observers keep the last value.
                    if (t != null) coversLiveData.value = t
                }

                override fun onNetError(code: Int, msg: String?) {
                    setLoadingLiveData(false)
                    ErrorUtils.errorToast(code, msg, R.string.str_fail)
                    if (isRefresh) statusLiveData.value = false
                }
            })
    }
}
