/*
 * Handles the result of the paged request started by BookContentViewModel.loadRecords. It writes a
 * non-null model to the view model's content LiveData and chooses the setToast value. When a
 * request fails, or returns a null model or an empty later page, it decrements pageNo; it never
 * decrements below 1.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.BookContentInfo;

import app.network.ApiCallback;
import app.util4.ErrorToast;
import app.util4.ListUtils;

public final class BookContentObserver extends ApiCallback {

    public final BookContentViewModel viewModel;
    public BookContentObserver(BookContentViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public final void onSuccess(Object data) {
        BookContentInfo recordsModel = (BookContentInfo) data;
        if (recordsModel != null) {
            viewModel.content.setValue(recordsModel);
            // A non-empty page always ends with setToast(false), whatever pageNo is.
            if (!ListUtils.isEmpty(recordsModel.getRecords())) {
                viewModel.setToast(false);
            } else {
                // An empty first page gives setToast(true). An empty later page steps pageNo back
                // and gives setToast(false); for example, an empty page 3 leaves pageNo at 2.
                if (viewModel.pageNo == 1) {
                    viewModel.setToast(true);
                } else {
                    if (viewModel.pageNo > 1) {
                        viewModel.pageNo--;
                    }
                    viewModel.setToast(false);
                }
            }
        } else {
            if (viewModel.pageNo > 1) {
                viewModel.pageNo--;
            }
            viewModel.setToast(true);
        }
    }

    @Override
    public final void onError(int code, String message) {
        // Same handling as a null model: step pageNo back when it is above 1, call setToast(true),
        // then show the error toast with the server code and message.
        if (viewModel.pageNo > 1) {
            viewModel.pageNo--;
        }
        viewModel.setToast(true);
        ErrorToast.show(code, 2131952895, message);
    }
}
