package app.home;

import com.ixtarex.buenovela.databinding.FragmentHomeStoreBinding;

import com.ixtarex.buenovela.ui.home.HomeStoreFragment;
import com.ixtarex.buenovela.view.StatusView;

import app.viewmodel.DialogActivityViewModel;

/**
 * Retry callback for the HomeStore StatusView.
 * Shows loading state, then either refreshes the view model data
 * or reloads the store navigation.
 */
public final class HomeStoreRetryListener implements StatusView.StatusViewRetryListener {
    public final HomeStoreFragment fragment;

    public HomeStoreRetryListener(HomeStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        // Loading is shown before either branch runs.
        ((FragmentHomeStoreBinding) fragment.binding).statusView.showLoading();
        // Falls back to loadStoreNav(false) when homeViewModel is null or needsRefresh() returns
        // false.
        if (fragment.homeViewModel != null && DialogActivityViewModel.needsRefresh()) {
            fragment.homeViewModel.loadBootstrap();
        } else {
            fragment.loadStoreNav(false);
        }
    }
}
