package app.bookstore.ui;

import app.callback3.RxBus;
import app.startup.ResultDispatcher;

public final class ShortEditorTrackRunnable implements Runnable {
    @Override
    public final void run() {
        final int defaultInt = 10040;
        // Dispatches the fixed value 10040 together with the RxBus holder instance.
        ResultDispatcher.dispatch(defaultInt, RxBus.Holder.INSTANCE);
    }
}
