/*
 * Passes true to ReaderViewModel.setToast; loadPayInfo posts it to the main thread before sending
 * its purchase request.
 */
package app.viewmodel;

public final class TrueResultPoster implements Runnable {
    public final ReaderViewModel viewModel;

    public TrueResultPoster(ReaderViewModel readerViewModel) {
        this.viewModel = readerViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.setToast(Boolean.valueOf(true));
    }
}
