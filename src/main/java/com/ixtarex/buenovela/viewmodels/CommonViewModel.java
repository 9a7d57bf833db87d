/*
 * Holds LiveData for activity items grouped by slot, and fetches user credentials from the
 * bootstrap endpoint when no user id is stored. needRefreshUser decides whether refreshUser should
 * run, allowing at most one attempt a minute based on the retry time in AppConst. refreshUser
 * marks the refresh status and retry time, calls the bootstrap endpoint with the analytics ids,
 * and on success stores the returned id and token, sets the bearer header for later HTTP calls and
 * posts RxBus events. needsReload and reload forward to those two methods.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.model.BootStrpModel;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.model.UserInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.SpData;
import app.callback3.RxBus;
import com.lib.http.HttpGlobal;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

public class CommonViewModel extends BaseViewModel {
    public MutableLiveData<DialogActivityModel.Info> dialogInfo = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> bannerInfo = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> floatInfo = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> pushInfo = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> couponInfo = new MutableLiveData<>();
    public MutableLiveData<DialogActivityModel.Info> welcomeInfo = new MutableLiveData<>();

    public MutableLiveData<List<DialogActivityModel.Info>> dialogList = new MutableLiveData<>();
    public MutableLiveData<List<DialogActivityModel.Info>> bannerList = new MutableLiveData<>();
    public MutableLiveData<List<DialogActivityModel.Info>> floatList = new MutableLiveData<>();
    public MutableLiveData<List<DialogActivityModel.Info>> pushList = new MutableLiveData<>();
    public MutableLiveData<List<DialogActivityModel.Info>> couponList = new MutableLiveData<>();
    public MutableLiveData<List<DialogActivityModel.Info>> welcomeList = new MutableLiveData<>();

    public CommonViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean needRefreshUser() {
        // A stored user id means no refresh is needed.
        if (!TextUtils.isEmpty(SpData.getUserId())) {
            return false;
        }
        // A retry time of zero or less skips the throttle; otherwise a retry stamped 30 s ago
        // gives 30000 < 60000 and returns false, while one stamped 90 s ago falls through and
        // returns true.
        if (AppConst.getRetryTime() > 0 && System.currentTimeMillis() - AppConst.getRetryTime() < 60 * 1000) {
            return false;
        }
        return true;
    }

    /** needRefreshUser and refreshUser under the names the free store screen uses. */
    public boolean needsReload() {
        return needRefreshUser();
    }

    public void reload() {
        refreshUser();
    }

    public void refreshUser() {
        // The retry time is stamped before the request, so needRefreshUser returns false for the
        // next minute even if this call fails; the refresh status changes to 0 on success and 1 on
        // a network error.
        AppConst.setRefreshStatus(2);
        AppConst.setRetryTime(System.currentTimeMillis());
        // Both analytics ids come from the SensorsDataAPI singleton and are sent with the
        // bootstrap request.
        String sensorId = SensorsDataAPI.sharedInstance().getDistinctId();
        String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
        RequestApiLib.getInstance().fetchBootstrap(anonymousId, sensorId, false, new BaseObserver<BootStrpModel>() {
            @Override
            public void onSuccess(BootStrpModel bootStrpModel) {
                AppConst.setRefreshStatus(0);
                // A null body or null user changes only the refresh status; nothing is stored and
                // no events are posted.
                if (bootStrpModel != null && bootStrpModel.getUser() != null) {
                    UserInfo info = bootStrpModel.getUser();
                    // An empty uid or token is not stored, so any earlier stored value stays in
                    // place.
                    if (!TextUtils.isEmpty(info.getUid())) {
                        SpData.setUserId(info.getUid());
                        Global.updateUserId(info.getUid());
                    }
                    if (!TextUtils.isEmpty(info.getToken())) {
                        SpData.setUserToken(info.getToken());
                        // The header is set on HttpGlobal with the "Bearer " prefix before the
                        // events below are posted.
                        HttpGlobal.getInstance().putHeader("Authorization", "Bearer " + info.getToken());
                    }
                    // The events are posted after the id and token are stored, so their listeners
                    // see the new values.
                    RxBus.getDefault().post(new BusEvent(10003));
                    SpData.setLoginStatus(bootStrpModel.isBindLogin());
                    SpData.setTPUrl(bootStrpModel.getInnerH5RechargeUrl());
                    RxBus.getDefault().post(new BusEvent(10076, Boolean.FALSE));
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                AppConst.setRefreshStatus(1);
            }
        });
    }
}
