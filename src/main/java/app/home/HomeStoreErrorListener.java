package app.home;

import com.ixtarex.buenovela.databinding.FragmentHomeStoreBinding;

import com.ixtarex.buenovela.ui.home.HomeStoreFragment;
import com.ixtarex.buenovela.view.StatusView;

/**
 * Retry callback for the HomeStore StatusView error state.
 * Shows loading, then reloads the store navigation.
 */
public final class HomeStoreErrorListener implements StatusView.StatusViewRetryCallback {
    public final HomeStoreFragment fragment;

    public HomeStoreErrorListener(HomeStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        ((FragmentHomeStoreBinding) fragment.binding).statusView.showLoading();
        // Unlike HomeStoreRetryListener, this always reloads navigation, and it passes true.
        fragment.loadStoreNav(true);
    }
}
