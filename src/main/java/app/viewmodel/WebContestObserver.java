/*
 * Applies a contest-page response to ContestViewModel. loadingState is cleared first on every
 * outcome. Non-empty records replace contestInfo and set hasMore from the page counts, while an
 * empty result shows the empty state only on page 1. On failure, the whole-page state is shown
 * when nothing has loaded yet, otherwise a toast.
 */
package app.viewmodel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.ContestModel;
import com.ixtarex.buenovela.model.WebContestModel;
import network.ApiObserver;
import io.reactivex.disposables.Disposable;
import toast.ToastUtils;

/**
 * WebContest 数据加载回调
 */
public final class WebContestObserver extends ApiObserver<WebContestModel> {
    public final ContestViewModel viewModel;

    public WebContestObserver(ContestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public final void onSuccess(WebContestModel objModel) {
        WebContestModel model = (WebContestModel) objModel;
        viewModel.loadingState.setValue(false);

        if (null != model) {
            ContestModel content = model.getWebContestActivities();
            if (content.getRecords().size() > 0) {
                viewModel.contestInfo.setValue(content);
                viewModel.setToast(false);

                // Example: 3 pages with current 2 means more to load, while 3 pages with current 3
                // ends paging.
                if (content.getPages() > content.getCurrent()) {
                    viewModel.setHasMore(true);
                } else {
                    viewModel.setHasMore(false);
                }
            } else {
                // 列表为空时，仅第一页显示空状态
                if (viewModel.page == 1) {
                    viewModel.setToast(true);
                } else {
                    viewModel.setToast(false);
                }
            }
        } else {
            // A null model counts as empty on every page, unlike an empty record list.
            viewModel.setToast(true);
        }
    }

    @Override
    public final void onFailure(int errorCode, String message) {
        viewModel.loadingState.setValue(false);
        // A null contestInfo means no page has loaded, so the page-level state is used instead of
        // a toast.
        if (viewModel.contestInfo.getValue() == null) {
            viewModel.setPage(false);
        } else {
            ToastUtils.showToast(R.string.Network_connection_failed_Please_refresh_try_again);
        }
    }
}
