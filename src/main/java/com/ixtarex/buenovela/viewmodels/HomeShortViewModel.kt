/*
 * Runs two server requests through RequestApiLib for the home screen, each guarded by a non-empty
 * user id from SpData. fetchNavConfig sends a language and reports only success or failure on
 * successLiveData. loadStoreNav fetches the store navigation, puts it on navLiveData and drives
 * the inherited error flag. Every subscription is added to the inherited rxManager.
 */
package com.ixtarex.buenovela.viewmodels

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ixtarex.buenovela.base.BaseViewModel
import com.ixtarex.buenovela.model.StoreNavModel
import com.ixtarex.buenovela.net.BaseObserver
import com.ixtarex.buenovela.net.RequestApiLib
import com.ixtarex.buenovela.utils.ErrorUtils
import com.ixtarex.buenovela.utils.SpData
import io.reactivex.disposables.Disposable

class HomeShortViewModel(application: Application) : BaseViewModel(application) {

    val navLiveData = MutableLiveData<StoreNavModel>()
    val successLiveData = MutableLiveData<Boolean>()

    fun fetchNavConfig(language: String?) {
        val userId = SpData.getUserId()
        // With no user id, no request is made and successLiveData is not updated, so observers
        // receive nothing.
        if (!TextUtils.isEmpty(userId)) {
            RequestApiLib.getInstance().fetchLanguageConfig(language, object : BaseObserver<Any?>() {
                override fun onError(code: Int, msg: String) {
                    successLiveData.value = false
                }

                override fun onSuccess(model: Any?) {
                    successLiveData.value = true
                }

                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    rxManager.add(disposable)
                }
            })
        }
    }


    fun loadStoreNav() {
        val userId = SpData.getUserId()
        // Without a user id the error flag is raised at once and no request is sent.
        if (TextUtils.isEmpty(userId)) {
            setErrorLiveData(true)
            return
        }

        RequestApiLib.getInstance().fetchStoreNav(object : BaseObserver<StoreNavModel?>() {
            override fun onError(code: Int, msg: String?) {
                setErrorLiveData(true)
                ErrorUtils.errorToast(code, msg, "")
            }

            override fun onSuccess(info: StoreNavModel?) {
                // A null model, a null navList or an empty navList is treated as an error. In that
                // case navLiveData keeps its previous value and only the error flag is set.
                if (info?.navList != null && info.navList!!.size > 0) {
                    navLiveData.value = info
                    setErrorLiveData(false)
                } else {
                    setErrorLiveData(true)
                }
            }

            override fun onSubscribe(disposable: Disposable) {
                super.onSubscribe(disposable)
                rxManager.add(disposable)
            }
        })
    }
}
