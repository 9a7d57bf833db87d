package com.ixtarex.buenovela.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixtarex.buenovela.base.BaseViewModel
import com.ixtarex.buenovela.model.OriginalCoverModel

class GenerateCoverViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var originalCoverData: MutableLiveData<OriginalCoverModel?> = MutableLiveData()

    public fun originalCoverData(): MutableLiveData<OriginalCoverModel?> {
        return originalCoverData;
    }
}
