/*
 * Relays each attribution result string to MainViewModel.notifyMessage with postValue, which
 * LiveData accepts from any thread.
 */
package app.viewmodel;

import app.attribution.AttributionManager;

public final class MessageForwarder implements AttributionManager.ResultCallback {
    public final MainViewModel viewModel;

    public MessageForwarder(MainViewModel mainViewModel2) {
        viewModel = mainViewModel2;
    }

    @Override
    public final void onResult(String str) {
        viewModel.notifyMessage.postValue(str);
    }
}
