/*
 * Applies one page of contest books to MoreContestViewModel. A reply with items is published to
 * contest and leaves paging on. An empty first page (pageState 1) shows the toast state and stops
 * paging, while an empty later page only clears the toast. Errors stop paging and show the toast
 * state only on page 1.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.MoreContestModel;
import io.reactivex.disposables.Disposable;
import network.ApiObserver;
import app.util4.ListUtils;

public final class MoreContestObserver extends ApiObserver {

    public final MoreContestViewModel viewModel;

    public MoreContestObserver(MoreContestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        MoreContestModel info = (MoreContestModel) data;
        viewModel.setToast(false);
        boolean more = (info != null && info.getWebContestBooksBean() != null && !ListUtils.isEmpty(info.getWebContestBooksBean().getItemData()));
        if (more) {
            viewModel.contest.setValue(info);
            viewModel.setHasMore(true);
        } else if (viewModel.pageState == 1) {
            viewModel.setToast(true);
            viewModel.setHasMore(false);
        } else {
            viewModel.setToast(false);
        }
    }


    @Override
    public void onError(int code, String msg) {
        viewModel.setHasMore(false);
        if (viewModel.pageState == 1) {
            viewModel.setToast(true);
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
}
