/*
 * When run, passes code 10040 and the RxBus holder singleton to ResultDispatcher.dispatch.
 */
package app.bookstore.ui;

import app.callback3.RxBus;
import app.startup.ResultDispatcher;

public final class ShortEditorTrackRunnable implements Runnable {
    @Override
    public final void run() {
        ResultDispatcher.dispatch(10040, RxBus.Holder.INSTANCE);
    }
}
