/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package com.ixtarex.buenovela.viewmodels

import android.app.Application
import com.ixtarex.buenovela.base.BaseViewModel

class ZaldeDexListViewModel(application: Application) : BaseViewModel(application) {
}
