/*
 * Passes false to ReaderViewModel.setToast; ReaderViewModel.hideLoading posts this runnable to the
 * main thread.
 */
package app.viewmodel;

public final class FalseResultPoster implements Runnable {
    public final ReaderViewModel viewModel;

    public FalseResultPoster(ReaderViewModel readerViewModel) {
        this.viewModel = readerViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.setToast(Boolean.valueOf(false));
    }
}
