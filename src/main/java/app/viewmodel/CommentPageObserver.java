/*
 * Handles one page of comments for CommentViewModel2. When pageIndex is 1, the comment given to
 * the constructor is placed at the top of the returned records. A page with records goes to
 * commentsLiveData and sets hasMore. A failure or missing records sets the toast flag to true on
 * page one, and shows a toast on later pages instead.
 */
package app.viewmodel;

import com.ixtarex.buenovela.net.BaseObserver;
import toast.ToastUtils;
import app.util4.ErrorToast;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.model.CommentsInfo;

import io.reactivex.disposables.Disposable;

// 分页评论
public final class CommentPageObserver extends BaseObserver<CommentsInfo> {
    public final CommentViewModel2 viewModel;
    public final CommentItemBean newComment;

    public CommentPageObserver(CommentViewModel2 viewModel, CommentItemBean newComment) {
        this.viewModel = viewModel;
        this.newComment = newComment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }


    @Override
    public void onFailure(int code, String message) {
        if (viewModel.pageIndex == 1) {
            viewModel.setToast(true);
        } else {
            viewModel.setToast(false);
            ErrorToast.show(code, R.string.tag_comment_err1, message);
        }
    }

    @Override
    public void onRequestSuccess(CommentsInfo commentsInfo) {
        if (commentsInfo == null) {
            // A null body is replaced with an empty CommentsInfo, so the records check below
            // handles it.
            commentsInfo = new CommentsInfo();
        }
        if (viewModel.pageIndex == 1) {
            if (commentsInfo.getRecords() != null) {
                // Inserted only when the server list exists, and newComment is added as given.
                commentsInfo.getRecords().add(0, newComment);
            }
        }
        if (commentsInfo.getRecords() != null) {
            viewModel.commentsLiveData.setValue(commentsInfo.getRecords());
            viewModel.setToast(false);
            // More pages remain while pages exceeds current: pages 3 with current 2 gives true,
            // and pages 3 with current 3 gives false.
            if (commentsInfo.getPages() > commentsInfo.getCurrent()) {
                //有更多
                viewModel.setHasMore(true);
            } else {
                //无更多
                viewModel.setHasMore(false);
            }
        } else {
            // Follows the same split as onFailure, but the later-page toast has no server message.
            if (viewModel.pageIndex == 1) {
                viewModel.setToast(true);
            } else {
                viewModel.setToast(false);
                ToastUtils.show(R.string.tag_comment_err1);
            }
        }

    }
}
