/*
 * Attribution callback that keeps a MainViewModel reference yet ignores every result string passed
 * to onResult.
 */
package app.viewmodel;

import app.attribution.AttributionManager;

public final class NoOpMessageListener implements AttributionManager.ResultCallback {
    public final MainViewModel viewModel;

    public NoOpMessageListener(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final void onResult(String str) {
    }
}
