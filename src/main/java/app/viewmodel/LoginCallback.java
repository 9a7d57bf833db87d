/*
 * Completes a login request for StateViewModel and reports the outcome through flagData. A user
 * without a token sets flagData to false. A valid user resets local account state, is passed to
 * DeviceInfoUtils.onUserLogin, and only then sets flagData to true.
 */
package app.viewmodel;

import android.text.TextUtils;

import network.ApiObserver;
import app.network.ThreadPools;
import app.util4.DeviceInfoUtils;
import app.util4.ErrorToast;
import app.util4.UserPrefs;
import cache2.CacheClearer;
import cache2.CacheRepository;
import da.MemberManager;
import io.reactivex.disposables.Disposable;

import com.ixtarex.buenovela.model.UserInfo;

public final class LoginCallback extends ApiObserver<UserInfo> {
    public final StateViewModel viewModel;

    public LoginCallback(StateViewModel stateViewModel) {
        this.viewModel = stateViewModel;
    }

    @Override
    public final void onFailure(int i, String str) {
        // Shows an error toast built from the code, a fixed string resource and the server
        // message; flagData is left unchanged.
        ErrorToast.show(i, 2131953016, str);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.viewModel.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(UserInfo userInfo) {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getToken())) {
            this.viewModel.flagData.setValue(Boolean.valueOf(false));
            return;
        }
        CacheRepository.getInstance();
        // Cache clearing is handed to the background pool, so it may still be running when
        // flagData turns true.
        ThreadPools.executeBackground(new CacheClearer());
        MemberManager.getInstance().setMember(false);
        MemberManager.getInstance().member = false;
        UserPrefs.setBoolean("sp.user.coinsv2", false);
        DeviceInfoUtils.onUserLogin(userInfo, false, true);
        this.viewModel.flagData.setValue(Boolean.valueOf(true));
    }
}
