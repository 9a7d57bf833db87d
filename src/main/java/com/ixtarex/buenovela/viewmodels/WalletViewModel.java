/*
 * Exposes a rechargeOptions LiveData holding RechargeMoneyInfo entries for observers; the class
 * has no loading logic of its own.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;

import java.util.List;

public class WalletViewModel extends BaseViewModel {
    public MutableLiveData<List<RechargeMoneyInfo>> rechargeOptions = new MutableLiveData<>();

    public WalletViewModel(@NonNull Application application) {
        super(application);
    }


}
