/*
 * Feeds one page of expense records into ExpenseRecordViewModel. The subscription joins the
 * model's disposables. A non-empty page is published to expenseRecords and sets hasMore by
 * comparing total pages with the current page. An empty page or an error drives the model's toast
 * flag instead.
 */
package app.viewmodel;

import app.network.ApiCallback;
import app.util4.ErrorToast;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.ExpenseModel;
import io.reactivex.disposables.Disposable;
import toast.ToastUtils;

public final class ExpenseObserver extends ApiCallback<ExpenseModel> {
    public final ExpenseRecordViewModel viewModel;

    public ExpenseObserver(ExpenseRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onSuccess(ExpenseModel data) {
        // Null data, null records and an empty list all count as no page. On page 1 that raises
        // the toast flag; on later pages it only shows a no-more-data warning, and expenseRecords
        // keeps its last value.
        if (data == null || data.getRecords() == null || data.getRecords().size() <= 0) {
            if (viewModel.pageNo == 1) {
                viewModel.setToast(true);
            } else {
                viewModel.setToast(false);
                ToastUtils.showWarning(R.string.st_toast_no_more_data);
            }
            return;
        }
        viewModel.expenseRecords.setValue(data.getRecords());
        viewModel.setToast(false);
        if (data.getPages() > data.getCurrent()) {
            viewModel.setHasMore(true);
        } else {
            viewModel.setHasMore(false);
        }
    }

    @Override
    public void onError(int code, String msg) {
        viewModel.setToast(true);
        ErrorToast.show(code, msg, "");
    }
}
