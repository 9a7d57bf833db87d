/*
 * Handles the response of an original-cover request and turns it into paging flags on a
 * GenerateCoverViewModel. viewModel must be assigned before the request is subscribed, because
 * onSubscribe uses it to register the Disposable with rxManager. isRefresh decides whether an
 * empty or failed response counts as no data or only as the end of the list.
 */
package com.ixtarex.buenovela.viewmodels

import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.model.OriginalCoverModel
import com.ixtarex.buenovela.net.BaseObserver
import com.ixtarex.buenovela.utils.ErrorUtils
import app.util4.ListUtils
import io.reactivex.disposables.Disposable

class OriginalCoverObserver : BaseObserver<OriginalCoverModel>() {

    lateinit var viewModel: GenerateCoverViewModel
    var isRefresh = false

    override fun onNetSuccess(t: OriginalCoverModel?) {
        viewModel.setDissmissDialog(false)
        if (isRefresh) {
            // On a refresh an empty page is not posted, so the previous originalCoverData value
            // stays.
            if (t == null || ListUtils.isEmpty(t.records)) {
                viewModel.setHasMore(false)
                viewModel.setIsNoData(true)
            } else {
                viewModel.originalCoverData().value = t
                viewModel.setHasMore(true)
                viewModel.setIsNoData(false)
            }
        } else {
            if (t == null || ListUtils.isEmpty(t.records)) {
                // A later page is posted even when it is null or empty; only hasMore turns false.
                viewModel.originalCoverData().value = t
                viewModel.setHasMore(false)
                viewModel.setIsNoData(false)
            } else {
                viewModel.originalCoverData().value = t
                viewModel.setIsNoData(false)
                viewModel.setHasMore(true)
            }
        }
    }

    override fun onNetError(code: Int, msg: String?) {
        viewModel.setDissmissDialog(false)
        ErrorUtils.errorToast(code, msg, R.string.str_fail)
        if (isRefresh) {
            viewModel.setHasMore(false)
            viewModel.setIsNoData(true)
        } else {
            viewModel.setHasMore(false)
            viewModel.setIsNoData(false)
        }
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        viewModel.rxManager.add(d)
    }

}
