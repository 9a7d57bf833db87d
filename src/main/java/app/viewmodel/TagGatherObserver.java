/*
 * Delivers the tag-gather response to its view model. A success publishes the body through
 * tagGather, and an error only reports failure through setSuccess(false).
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;

import com.ixtarex.buenovela.model.TagGatherBean;

public final class TagGatherObserver extends BaseObserver {
    public final TagGatherViewModel viewModel;

    public TagGatherObserver(TagGatherViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(int code, String message) {
        viewModel.setSuccess(false);
    }

    @Override
    public final void onSuccess(Object o) {
        TagGatherBean body = (TagGatherBean) o;
        viewModel.tagGather.setValue(body);
    }
}
