/*
 * Publishes the OtherResultInfo from a request into OtherResultViewModel.resultLiveData. It
 * publishes null both when the response is null and on error.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.OtherResultInfo;

import app.network.ApiCallback;

public final class OtherInfoObserver extends ApiCallback {
    public final OtherResultViewModel viewModel;

    public OtherInfoObserver(OtherResultViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public final void onSuccess(Object model) {
        OtherResultInfo infoList = (OtherResultInfo) model;
        // Both branches amount to setting the cast value, so null is stored as null.
        if (infoList != null) {
            viewModel.resultLiveData.setValue(infoList);
        } else {
            viewModel.resultLiveData.setValue(null);
        }
    }

    @Override
    public final void onError(int code, String message) {
        // The error code and message are dropped, so a failure cannot be told apart from an empty
        // response.
        viewModel.resultLiveData.setValue(null);
    }
}
