/*
 * Applies one page of user records to the record view model. A non-empty page is published and
 * sets hasMore from the page counts. An empty result is treated as a failure on page one, or as
 * the end of the list on later pages.
 */
package app.viewmodel;

import network.ApiObserver;
import app.util4.ErrorToast;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.RecordModel;
import toast.ToastUtils;
import io.reactivex.disposables.Disposable;

public final class RecordListObserver extends ApiObserver<RecordModel> {
    public final UserRecordViewModel viewModel;

    public RecordListObserver(UserRecordViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onError(int code, String message) {
        // Errors pass true to setLoading, as an empty first page does.
        viewModel.setLoading(true);
        ErrorToast.show(code, message, "");
    }

    @Override
    public void onSuccess(RecordModel response) {
        // The page is published only when the record list is non-null and non-empty.
        if (response != null && response.getRecords() != null && response.getRecords().size() > 0) {
            viewModel.recordList.setValue(response.getRecords());
            viewModel.setLoading(false);
            //是否还有更多页
            if (response.getPages() > response.getCurrent()) {
                // There are more pages while the total page count exceeds the current page. For
                // example, 3 pages with current 2 gives true, and 3 pages with current 3 gives
                // false.
                viewModel.setHasMore(true);
            } else {
                viewModel.setHasMore(false);
            }
        } else {
            // An empty first page passes true to setLoading. Empty later pages pass false and show
            // the "no more" toast instead.
            if (viewModel.currentPage == 1) {
                viewModel.setLoading(true);
            } else {
                viewModel.setLoading(false);
                ToastUtils.showResToast(R.string.book_status_nomore);
            }
        }
    }
}
