/*
 * Wraps an integer code in an EventMessage and posts it on the given RxBus.
 */
package app.startup;

import app.callback3.RxBus;
import app.util4.EventMessage;

public final class ResultDispatcher {

    public static void dispatch(int code, RxBus bus) {
        bus.post(new EventMessage(code));
    }
}
