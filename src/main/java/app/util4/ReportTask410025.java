/*
 * When run, dispatches result code 410025 through ResultDispatcher to the default RxBus.
 */
package app.util4;

import app.callback3.RxBus;
import app.startup.ResultDispatcher;

public final class ReportTask410025 implements Runnable {
    @Override
    public final void run() {
        ResultDispatcher.dispatch(410025, RxBus.getDefault());
    }
}
