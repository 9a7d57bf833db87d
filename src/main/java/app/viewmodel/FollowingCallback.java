/*
 * Handles one page of the following list for FollowingViewModel. It uses pageNo to decide whether
 * an empty or failed page is a screen-level error or only the end of paging.
 */
package app.viewmodel;

import com.ixtarex.buenovela.model.FollowingListModel;
import com.ixtarex.buenovela.net.BaseObserver;
import app.util4.ErrorToast;
import app.util4.ListUtils;
import io.reactivex.disposables.Disposable;

public final class FollowingCallback extends BaseObserver {
    public final FollowingViewModel owner;

    public FollowingCallback(FollowingViewModel owner) {
        this.owner = owner;
    }

    /**
     * Any failure stops paging, but only page 1 sets the error state and shows a toast; a failure
     * on page 3 only sets hasMore to false.
     */
    @Override public final void onError(int i, String str) {
        Boolean b = Boolean.FALSE;
        FollowingViewModel viewModel = this.owner;
        viewModel.setHasMore(b);
        if (viewModel.pageNo == 1) {
            viewModel.setError(Boolean.TRUE);
            ErrorToast.showError(i, 2131952895, str);
        }
    }

    @Override public final void onSubscribe(Disposable disposable) {
        this.owner.disposables.add(disposable);
    }

    @Override public final void onSuccess(Object obj) {
        FollowingListModel followingListModel = (FollowingListModel) obj;
        Boolean b = Boolean.FALSE;
        FollowingViewModel viewModel = this.owner;
        viewModel.setError(b);
        // A null model, null followers or empty records count as empty. Error was cleared just
        // above, so only page 1 ends in the error state.
        if (followingListModel == null ||
                followingListModel.getFollowers() == null ||
                ListUtils.isEmpty(followingListModel.getFollowers().getRecords())) {
            if (viewModel.pageNo == 1) {
                viewModel.setError(Boolean.TRUE);
                viewModel.setHasMore(b);
            } else {
                viewModel.setHasMore(b);
            }
        } else {
            viewModel.setHasMore(Boolean.TRUE);
            viewModel.followingList.setValue(followingListModel);
        }
    }
}
