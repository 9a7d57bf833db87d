/*
 * Retry callback for the rank page's status view. It resets the title state, then reloads the
 * ranking with false.
 */
package app.home;

import com.ixtarex.buenovela.ui.home.HomeRankFragment;
import com.ixtarex.buenovela.view.StatusView;

public final class HomeRankStatusListener implements StatusView.StatusViewRetryCallback {
    public final HomeRankFragment fragment;

    public HomeRankStatusListener(HomeRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRetryClick() {
        HomeRankFragment fragment = this.fragment;
        fragment.resetTitleState();
        fragment.loadRank(false);
    }
}
