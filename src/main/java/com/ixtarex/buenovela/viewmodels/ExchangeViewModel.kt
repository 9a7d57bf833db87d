/*
 * Sends a code through RequestApiLib and publishes the outcome on resultLiveData: true when the
 * observer's onSuccess fires and false on onError. Each subscription is added to the inherited
 * rxManager.
 */
package com.ixtarex.buenovela.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixtarex.buenovela.base.BaseViewModel
import com.ixtarex.buenovela.net.BaseObserver
import com.ixtarex.buenovela.net.RequestApiLib
import io.reactivex.disposables.Disposable

class ExchangeViewModel(application: Application) : BaseViewModel(application) {
    val resultLiveData = MutableLiveData<Boolean>()

    fun redeem(code: String): Unit {
        RequestApiLib.getInstance().fetchCodeResult(code, object : BaseObserver<String?>() {
            override fun onError(code: Int, msg: String) {
                // The error code and message are dropped, so observers only learn that the request
                // failed.
                resultLiveData.value = false
            }

            // The response body is ignored, so any success, even with a null body, counts as true.
            override fun onSuccess(model: String?) {
                resultLiveData.value = true
            }

            override fun onSubscribe(disposable: Disposable) {
                super.onSubscribe(disposable)
                rxManager.add(disposable)
            }
        })
    }
}
