/*
 * Receives one page of awarded books for AwardedBooksViewModel: a page with items is published to
 * awardedBooks, while an empty reply or a failure only changes the toast and loading flags. The
 * view model's status, the page number set by getAwardedBooks, decides between first-page and
 * later-page handling.
 */
package app.viewmodel;

import network.ApiCallback;
import app.util4.ListUtils;

import com.ixtarex.buenovela.model.MoreAwardedBooksModel;

import io.reactivex.disposables.Disposable;

public final class AwardedBooksCallback extends ApiCallback<MoreAwardedBooksModel> {
    public final AwardedBooksViewModel viewModel;

    public AwardedBooksCallback(AwardedBooksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(MoreAwardedBooksModel bookModel) {
        viewModel.setToast(false);
        if (bookModel != null && bookModel.getWebContestBooksBean() != null && !ListUtils.isEmpty(bookModel.getWebContestBooksBean().getItemData())) {
            viewModel.awardedBooks.setValue(bookModel);
            viewModel.setLoading(true);
        } else {
            // status 1 means a refresh, so an empty first page turns the toast on and stops
            // loading; an empty later page only clears the toast.
            if (viewModel.status == 1) {
                viewModel.setToast(true);
                viewModel.setLoading(false);
            } else {
                viewModel.setToast(false);
            }
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        viewModel.setLoading(false);
        if (viewModel.status == 1) {
            viewModel.setToast(true);
        }
    }
}
