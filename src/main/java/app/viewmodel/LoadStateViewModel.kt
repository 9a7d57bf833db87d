/*
 * Adds one Boolean loadState LiveData to ViewStateModel for observers to read and set.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.core.ViewStateModel

class LoadStateViewModel(application: Application) : ViewStateModel(application) {

    val loadState = MutableLiveData<Boolean>()
}
