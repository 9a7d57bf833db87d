/*
 * Sets the reader view model's loading state to false; hideLoading posts it to the main thread.
 */
package app.viewmodel;

public final class ResetLoadingRunnable implements Runnable {
    public final ReaderViewModel2 viewModel;

    public ResetLoadingRunnable(ReaderViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loadState.setValue(false);
    }
}
