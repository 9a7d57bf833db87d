/*
 * When run, dispatches result code 410013 through ResultDispatcher to the default RxBus.
 */
package app.util4;

import app.callback3.RxBus;
import app.startup.ResultDispatcher;

public final class ReportTask410013 implements Runnable {
    @Override
    public final void run() {
        ResultDispatcher.dispatch(410013, RxBus.getDefault());
    }
}
