/*
 * Answers the status view's onRetry callback by showing its loading state and having the VIP store
 * fragment reload poster and recommendation data, passing true.
 */
package app.home;

import com.ixtarex.buenovela.databinding.FragmentHomeVipStoreBinding;
import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;
import com.ixtarex.buenovela.view.StatusView;

public final class ViewRetryListener implements StatusView.StatusViewRetryListener {
    public final HomeVipStoreFragment fragment;

    public ViewRetryListener(HomeVipStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        HomeVipStoreFragment f = this.fragment;
        ((FragmentHomeVipStoreBinding) f.binding).statusView.showLoading();
        // The request starts only after showLoading, so the view is never left showing the error
        // state while data is being fetched.
        f.posterAndRecommendData(true);
    }
}
