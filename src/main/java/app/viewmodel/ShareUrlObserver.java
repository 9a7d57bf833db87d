/*
 * Publishes a share link to ReaderViewModel2's stringLiveData when the request succeeds.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.ShareUrlModel;

import app.network.ApiCallback;
import app.util4.ErrorToast;

public final class ShareUrlObserver extends ApiCallback<ShareUrlModel> {

    public final ReaderViewModel2 viewModel;

    public ShareUrlObserver(ReaderViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ShareUrlModel urlModel) {
        // A null model or an empty URL sets nothing, so observers keep the previous value.
        if (urlModel != null && !TextUtils.isEmpty(urlModel.getShareUrl())) {
            viewModel.stringLiveData.setValue(urlModel.getShareUrl());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failure shows the server message with an empty fallback.
        ErrorToast.showMessage(code, msg, "");
    }
}
