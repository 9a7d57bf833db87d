package app.home;

import com.ixtarex.buenovela.ui.home.HomeRankFragment;
import com.ixtarex.buenovela.view.StatusView;

import app.viewmodel.DialogActivityViewModel;

/**
 * Retry callback for the HomeRank StatusView.
 * Resets the title state, then refreshes through the existing refresher when possible,
 * otherwise reloads the rank data.
 */
public final class HomeRankRetryListener implements StatusView.StatusViewRetryListener {
    public final HomeRankFragment fragment;

    public HomeRankRetryListener(HomeRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        // The title state is reset on both branches, before any reload starts.
        fragment.resetTitleState();
        // Falls back to loadRank(false) when there is no refresher or needsRefresh() returns
        // false.
        if (fragment.rankRefresher != null && DialogActivityViewModel.needsRefresh()) {
            fragment.rankRefresher.loadBootstrap();
        } else {
            fragment.loadRank(false);
        }
    }
}
