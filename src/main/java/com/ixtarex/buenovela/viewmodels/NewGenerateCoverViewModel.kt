/*
 * Requests one page of original covers for a language, cover id and group, passing pageNo and
 * pageSize through unchanged. The result is posted to coverLiveData. In both outcomes the
 * inherited toast flag is set to false. On failure, isRefresh decides whether the inherited error
 * flag is raised. The subscription is added to the inherited rxManager.
 */
package com.ixtarex.buenovela.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseViewModel
import com.ixtarex.buenovela.model.NewOriginalCoverModel
import com.ixtarex.buenovela.net.BaseObserver
import com.ixtarex.buenovela.net.RequestApiLib
import com.ixtarex.buenovela.utils.ErrorUtils
import io.reactivex.disposables.Disposable

class NewGenerateCoverViewModel(application: Application) : BaseViewModel(application) {

    val coverLiveData = MutableLiveData<NewOriginalCoverModel>()

    fun loadCovers(
        isRefresh: Boolean,
        language: String,
        bookCoverId: Int,
        groupId: Int,
        pageNo: Int,
        pageSize: Int
    ) {
        RequestApiLib.getInstance().fetchOriginalCover(
            language, bookCoverId, groupId, pageNo, pageSize,
            object : BaseObserver<NewOriginalCoverModel?>() {
                override fun onError(code: Int, msg: String?) {
                    setToastLiveData(false)
                    ErrorUtils.errorToast(code, msg, R.string.str_fail)
                    // Only a failed refresh raises the error flag. A failed later page sets it to
                    // false, so earlier content is not replaced by an error state.
                    if (isRefresh) {
                        setErrorLiveData(true)
                    } else {
                        setErrorLiveData(false)
                    }
                }

                override fun onSuccess(model: NewOriginalCoverModel?) {
                    setToastLiveData(false)
                    // The model is posted even when it is null, so observers must handle a null
                    // page.
                    coverLiveData.value = model
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    rxManager.add(disposable)
                }
            })
    }
}
