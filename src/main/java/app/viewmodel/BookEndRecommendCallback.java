/*
 * Handles the end-of-book recommendation response for EndRecommendViewModel, turning it into
 * recommendData plus a true/false setToast flag, where true marks a failed or unusable result.
 */
package app.viewmodel;

import android.text.TextUtils;

import network.ApiObserver;
import app.util4.ErrorToast;

import com.ixtarex.buenovela.model.BookEndRecommendModel;

import io.reactivex.disposables.Disposable;

public final class BookEndRecommendCallback extends ApiObserver<BookEndRecommendModel> {
    public final EndRecommendViewModel viewModel;

    public BookEndRecommendCallback(EndRecommendViewModel endRecommendViewModel) {
        this.viewModel = endRecommendViewModel;
    }

    @Override
    public final void onFailure(int i, String str) {
        this.viewModel.setToast(Boolean.valueOf(true));
        ErrorToast.showMessage(i, str, "");
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.viewModel.disposables.add(disposable);
    }

    @Override
    public final void onSuccess(BookEndRecommendModel bookEndRecommendModel) {
        // A null model, or one with an empty type, counts as failure: the flag becomes true and
        // recommendData keeps its old value.
        if (bookEndRecommendModel == null || TextUtils.isEmpty(bookEndRecommendModel.getType())) {
            this.viewModel.setToast(Boolean.valueOf(true));
            return;
        }
        // Data is published before the flag switches to false.
        this.viewModel.recommendData.setValue(bookEndRecommendModel);
        this.viewModel.setToast(Boolean.valueOf(false));
    }
}
