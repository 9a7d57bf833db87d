package app.home;

import com.ixtarex.buenovela.ui.home.HomeShortFragment;
import com.ixtarex.buenovela.view.StatusView;

/**
 * Implements StatusViewRetryCallback for short-video tab errors.
 * On retry: disables toolbar scrolling, shows loading and reloads the content.
 */
public final class HomeShortRetryListener implements StatusView.StatusViewRetryCallback {
    public final HomeShortFragment fragment;

    public HomeShortRetryListener(HomeShortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        // Scrolling stays off while loading. HomeShortLoginStateHandler turns it back on when it
        // shows content.
        fragment.setToolbarScrollable(false);
        fragment.binding.statusView.showLoading();
        fragment.loadData(false);
    }
}
