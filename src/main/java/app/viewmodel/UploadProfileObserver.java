/*
 * Finishes a profile picture upload for ProfileUpdateViewModel. Both outcomes first call
 * updateUserInfo with the pending about, nickname and email, so that step happens whether or not
 * the picture upload worked. updateResult then gets the reply on success, or null together with an
 * error toast on failure.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.UpdateUserInfo;
import io.reactivex.disposables.Disposable;
import network.ApiObserver;
import app.util4.ErrorToast;

public final class UploadProfileObserver extends ApiObserver {

    public final ProfileUpdateViewModel viewModel;

    public UploadProfileObserver(ProfileUpdateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        UpdateUserInfo userInfo = (UpdateUserInfo) data;

        viewModel.updateUserInfo(viewModel.pendingAbout, viewModel.pendingNickname, viewModel.pendingEmail);
        viewModel.updateResult.setValue(userInfo);
    }

    @Override
    public void onError(int code, String msg) {
        viewModel.updateUserInfo(viewModel.pendingAbout, viewModel.pendingNickname, viewModel.pendingEmail);

        viewModel.updateResult.setValue(null);
        ErrorToast.show(code, msg, "upload profile picture failure");
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
}
