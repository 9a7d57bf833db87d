/*
 * Publishes a tag gather reply to TagSearchViewModel.gatherResult, or null when the request fails,
 * so a failure reaches observers as null.
 */
package app.viewmodel;

import network.ApiCallback;

import com.ixtarex.buenovela.model.TagGatherBean;

public final class TagGatherCallback extends ApiCallback<TagGatherBean> {
    public final TagSearchViewModel viewModel;

    public TagGatherCallback(TagSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(TagGatherBean bean) {
        viewModel.gatherResult.setValue(bean);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        viewModel.gatherResult.setValue(null);
    }
}
