/*
 * Turns a comment-page reply into CommentViewModel state. Records go to commentList, setToast
 * switches the empty state on or off, and setHasMore says whether further pages exist.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.CommentsInfo;
import io.reactivex.disposables.Disposable;
import network.ApiObserver;
import toast.ToastUtils;
import app.util4.ErrorToast;

public final class CommentsObserver extends ApiObserver {

    public final CommentViewModel viewModel;

    public CommentsObserver(CommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        CommentsInfo comments = (CommentsInfo) data;
        if (comments != null && comments.getRecords() != null) {
            viewModel.commentList.setValue(comments.getRecords());
            viewModel.setToast(false);
            // Compares total pages with the current one: pages 5 and current 3 leave more to load,
            // while pages 3 and current 3 do not.
            if (comments.getPages() > comments.getCurrent())
                viewModel.setHasMore(true);
            else viewModel.setHasMore(false);
        } else if (viewModel.pageIndex == 0) {
            viewModel.setToast(true);
        } else {
            viewModel.setToast(false);
            ToastUtils.show(R.string.net_error);
        }
    }


    @Override
    public void onError(int code, String msg) {
        // Same split as a missing body: index 0 sets the toast flag, and later pages show the
        // error code with net_error as fallback text.
        if (viewModel.pageIndex == 0) {
            viewModel.setToast(true);
        } else {
            viewModel.setToast(false);
            ErrorToast.show(code, R.string.net_error, msg);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }
}
