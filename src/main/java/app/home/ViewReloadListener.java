/*
 * On the status view's retry click, puts the view into its loading state and asks the VIP store
 * fragment to fetch poster and recommendation data again, passing true.
 */
package app.home;

import com.ixtarex.buenovela.databinding.FragmentHomeVipStoreBinding;
import com.ixtarex.buenovela.ui.home.HomeVipStoreFragment;
import com.ixtarex.buenovela.view.StatusView;

public final class ViewReloadListener implements StatusView.StatusViewRetryCallback {
    public final HomeVipStoreFragment fragment;

    public ViewReloadListener(HomeVipStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        HomeVipStoreFragment f = this.fragment;
        ((FragmentHomeVipStoreBinding) f.binding).statusView.showLoading();
        // Loading is shown first, so the status view is already in that state when the request
        // starts.
        f.posterAndRecommendData(true);
    }
}
