/*
 * Applies one page of comments to CommentsViewModel. From the reply it decides whether more pages
 * remain and whether to raise the toast flag.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.CommentsInfo;

import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;
import io.reactivex.disposables.Disposable;

public final class WriterCommentsCallback extends BaseObserver<CommentsInfo> {
    public final CommentsViewModel viewModel;

    public WriterCommentsCallback(CommentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String msg) {
        // Failure clears loading, calls setPage(true) and shows the message with an empty third
        // argument.
        this.viewModel.loadingState.setValue(false);
        this.viewModel.setPage(true);
        ErrorToast.showMessage(code, msg, "");
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.viewModel.disposables.add(d);
    }

    @Override
    public void onSuccess(CommentsInfo commentsInfo) {
        final CommentsViewModel v = this.viewModel;
        v.loadingState.setValue(false);
        if (commentsInfo != null) {
            if (commentsInfo.getRecords() != null && commentsInfo.getRecords().size() > 0) {
                v.commentsInfo.setValue(commentsInfo);
                v.setToast(false);
                // More pages exist while pages exceeds current. With 3 pages, current 2 sets
                // success to true and current 3 sets it to false.
                if (commentsInfo.getPages() > commentsInfo.getCurrent()) {
                    v.setSuccess(true);
                } else {
                    v.setSuccess(false);
                }
            } else {
                // An empty page raises the toast only on page 1. An empty later page leaves
                // commentsInfo holding the earlier data.
                if (v.pageNumber == 1) {
                    v.setToast(true);
                } else {
                    v.setToast(false);
                }
            }
        } else {
            v.setToast(true);
        }
    }
}
